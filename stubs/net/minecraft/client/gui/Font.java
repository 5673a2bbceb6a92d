// Stand-in for Minecraft 1.20.6 (not the game's code): no glyphs are drawn here.
package net.minecraft.client.gui;

public class Font {
}
