// Stand-in for Minecraft 1.20.6 (not the game's code): openUri prints and keeps the address, and opens nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class Util {
	private static final OS PLATFORM = new OS();

	public static OS getPlatform() {
		return PLATFORM;
	}

	public static class OS {
		public final List<String> opened = new ArrayList<>();

		public void openUri(String uri) {
			opened.add(uri);
			System.out.println("[platform] open " + uri);
		}
	}
}
