// Stand-in for Minecraft 1.20.6 (not the game's code): named booleans, doubles and strings; a missing key reads as false,
// 0 or "". Only the booleans and doubles of the player variables are ever written.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void putBoolean(String key, boolean value) {
		tags.put(key, value);
	}

	public boolean getBoolean(String key) {
		return tags.get(key) instanceof Boolean value && value;
	}

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public double getDouble(String key) {
		return tags.get(key) instanceof Double value ? value : 0;
	}

	public void putString(String key, String value) {
		tags.put(key, value);
	}

	public String getString(String key) {
		return tags.get(key) instanceof String value ? value : "";
	}

	public void write(DataOutput output) throws IOException {
		output.writeInt(tags.size());
		for (Map.Entry<String, Object> tag : tags.entrySet()) {
			output.writeUTF(tag.getKey());
			if (tag.getValue() instanceof Double value) {
				output.writeByte(6);
				output.writeDouble(value);
			} else {
				output.writeByte(1);
				output.writeBoolean((Boolean) tag.getValue());
			}
		}
	}

	public static CompoundTag read(DataInput input) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int i = input.readInt(); i > 0; i--) {
			String key = input.readUTF();
			tag.tags.put(key, input.readByte() == 6 ? (Object) input.readDouble() : (Object) input.readBoolean());
		}
		return tag;
	}
}
