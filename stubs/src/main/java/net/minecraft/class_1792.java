// Stand-in for Minecraft's Item (class_1792): not Minecraft; items are told apart by identity.
package net.minecraft;

public class class_1792 {
}
