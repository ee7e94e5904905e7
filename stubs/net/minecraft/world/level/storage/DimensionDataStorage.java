// Stand-in for Minecraft's saved data of a level, kept in memory.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;

public class DimensionDataStorage {
    private final HashMap<String, Object> data = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) data.computeIfAbsent(name, key -> create.get());
    }
}
