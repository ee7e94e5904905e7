/*
 * Checks that the mixin's checkpoint hooks copy a player's hunger and air into the level's
 * HungerStorage and write them back on restore. JUnit makes a new instance per test, so each test
 * starts with its own server, level and player. The last test reads packaged config files and the
 * mixin's class bytes to check that the mod and mixin are registered.
 */
package com.PriviDor.mine0patch;

import static boomcow.minezero.checkpoint.CheckpointManager.*;
import static org.junit.Assert.*;

import com.PriviDor.mine0patch.Mine0Patch.HungerStorage;
import java.util.Scanner;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import org.junit.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

public class Mine0PatchTest {
    private final ServerPlayer player = new ServerPlayer(new MinecraftServer().m_129783_());
    private final HungerStorage storage = HungerStorage.get(player.m_284548_());
    private final ItemStack stack = new ItemStack(3);

    /**
     * Sets both timers to 10 and puts a known stack in slot 0, so a test can tell whether a
     * restore changed them.
     */
    private void live(int food, int air) {
        player.m_36324_().foodLevel = food;
        player.m_20301_(air);
        player.f_20919_ = player.f_20916_ = 10;
        player.m_150109_().m_6836_(0, stack);
    }

    @Test
    public void checkpointStoresHungerAndOxygen() {
        live(17, 250);
        setCheckpoint(player);
        CompoundTag saved = storage.map.get(player.m_20148_());
        assertEquals(17, saved.m_128469_("hunger_data").m_128451_("foodLevel"));
        assertEquals(250, saved.m_128451_("oxygen_level"));
        assertTrue(storage.dirty);
    }

    @Test
    public void restoreAppliesOnlyTheLatestCheckpoint() {
        live(4, 0);
        // No checkpoint exists yet, so this restore and the two null calls must leave the timers
        // and slot 0 untouched.
        restoreCheckpoint(player);
        restoreCheckpoint(null);
        setCheckpoint(null);
        assertEquals(10, player.f_20919_);
        assertSame(stack, player.m_150109_().m_8020_(0));

        live(17, 250);
        setCheckpoint(player);
        live(9, 120);
        setCheckpoint(player);
        live(4, 0);
        // The second checkpoint wins: food 9 and air 120 come back, not the first checkpoint's 17
        // and 250.
        restoreCheckpoint(player);
        assertEquals(0, player.f_20919_ + player.f_20916_);
        assertEquals(9, player.m_36324_().foodLevel);
        assertEquals(120, player.m_20146_());
        assertNotSame(stack, player.m_150109_().m_8020_(0));
    }

    @Test
    public void storageSavesUnderStomachDataAndLoadsBack() {
        setCheckpoint(player);
        CompoundTag nbt = storage.m_7176_(new CompoundTag());
        assertTrue(nbt.m_128441_("stomach_data"));
        // 300 is the stub player's default air, because this test never calls live.
        assertEquals(300, HungerStorage.load(nbt).map.get(player.m_20148_()).m_128451_("oxygen_level"));
    }

    @Test
    public void modAndMixinAreRegistered() throws Exception {
        assertNotNull(new Scanner(getClass().getResourceAsStream("/META-INF/mods.toml")).findWithinHorizon("modId=\"" + Mine0Patch.MODID + "\"", 0));
        Scanner config = new Scanner(getClass().getResourceAsStream("/mine0patch.mixins.json"));
        // Captures the package and the mixins entry; the greedy group yields a single class name
        // only when the array holds one entry.
        config.findWithinHorizon("\"package\": \"(.*)\",[\\s\\S]*\"mixins\": \\[\"(.*)\"]", 0);
        ClassNode mixin = new ClassNode();
        // ClassReader reads the class bytes as a resource without loading the class, so
        // class-retention annotations such as @Mixin appear in invisibleAnnotations.
        new ClassReader(config.match().group(1) + "." + config.match().group(2)).accept(mixin, 0);
        assertEquals("Lorg/spongepowered/asm/mixin/Mixin;[targets, [boomcow.minezero.checkpoint.CheckpointManager]]",
                mixin.invisibleAnnotations.get(0).desc + mixin.invisibleAnnotations.get(0).values);
    }
}
