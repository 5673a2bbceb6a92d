// Stand-in for NeoForge 20.6 (not NeoForge's code).
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
