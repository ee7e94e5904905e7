// Stand-in for Minecraft's NBT compound tag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Set;

public class CompoundTag {
    /**
     * Values are raw Java objects here, not NBT tag objects as in Minecraft.
     */
    private final HashMap<String, Object> tags = new HashMap<>();

    public void m_128365_(String key, CompoundTag value) { tags.put(key, value); }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public int m_128451_(String key) { return (int) tags.getOrDefault(key, 0); }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }
    public Set<String> m_128431_() { return tags.keySet(); }
}
