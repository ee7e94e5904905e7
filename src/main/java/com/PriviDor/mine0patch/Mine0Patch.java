/*
 * Keeps a map from player UUID to a tag in the server's saved data under the name
 * "rbd_metabolism". get fetches the stored instance, or builds one through load or the empty
 * constructor, and m_7176_ writes the map back under "stomach_data", the same key load reads, so
 * entries survive a reload.
 */
package com.PriviDor.mine0patch;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(Mine0Patch.MODID)
public class Mine0Patch {
    public static final String MODID = "mine0patch";
    private static final Logger LOGGER = LogManager.getLogger();

    public Mine0Patch() {
        LOGGER.info("RBD Hunger Tracker initialized. Awaiting Checkpoints...");
    }

    public static class HungerStorage extends SavedData {
        public final Map<UUID, CompoundTag> map = new HashMap<>();

        public static HungerStorage load(CompoundTag nbt) {
            HungerStorage storage = new HungerStorage();
            CompoundTag data = nbt.m_128469_("stomach_data");
            for (String key : data.m_128431_()) {
                // A key that is not UUID text makes UUID.fromString throw, which stops the whole
                // load.
                storage.map.put(UUID.fromString(key), data.m_128469_(key));
            }
            return storage;
        }

        @Override
        public CompoundTag m_7176_(CompoundTag nbt) {
            CompoundTag data = new CompoundTag();
            // Keys are written with uuid.toString, the form load parses back.
            map.forEach((uuid, tag) -> data.m_128365_(uuid.toString(), tag));
            nbt.m_128365_("stomach_data", data);
            return nbt;
        }

        public static HungerStorage get(ServerLevel level) {
            return level.m_7654_().m_129783_().m_8895_()
                    .m_164861_(HungerStorage::load, HungerStorage::new, "rbd_metabolism");
        }
    }
}
