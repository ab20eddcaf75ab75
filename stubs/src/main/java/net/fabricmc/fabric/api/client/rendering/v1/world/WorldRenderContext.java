// Stand-in for Fabric API's WorldRenderContext: not Fabric API, only the frame's vertex consumers.
package net.fabricmc.fabric.api.client.rendering.v1.world;

import net.minecraft.class_4597;

public interface WorldRenderContext {
    class_4597 consumers();
}
