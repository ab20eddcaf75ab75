// Stand-in for Fabric API's WorldRenderEvents: not Fabric API, only the pass after entities.
package net.fabricmc.fabric.api.client.rendering.v1.world;

import net.fabricmc.fabric.api.event.Event;

public final class WorldRenderEvents {
    public static final Event<AfterEntities> AFTER_ENTITIES =
            new Event<>(handlers -> context -> handlers.forEach(handler -> handler.afterEntities(context))) { };

    private WorldRenderEvents() {
    }

    @FunctionalInterface
    public interface AfterEntities {
        void afterEntities(WorldRenderContext context);
    }
}
