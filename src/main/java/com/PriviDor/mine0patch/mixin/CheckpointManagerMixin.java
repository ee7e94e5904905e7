package com.PriviDor.mine0patch.mixin;

import com.PriviDor.mine0patch.Mine0Patch;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The target is named as a string, so this class needs no compile-time access to it; remap = false
 * below keeps the target method names exactly as written.
 */
@Mixin(targets = "boomcow.minezero.checkpoint.CheckpointManager")
public class CheckpointManagerMixin {

    /**
     * Runs at TAIL, once setCheckpoint has finished, so the saved hunger and oxygen match the
     * moment of the checkpoint.
     */
    @Inject(method = "setCheckpoint(Lnet/minecraft/server/level/ServerPlayer;)V", at = @At("TAIL"), remap = false)
    private static void onSetCheckpoint(ServerPlayer player, CallbackInfo ci) {
        if (player != null && !player.m_9236_().f_46443_) {
            CompoundTag checkpointData = new CompoundTag();

            //Isolate the vanilla Hunger data into its own NBT compartment
            CompoundTag hungerTag = new CompoundTag();
            player.m_36324_().m_38719_(hungerTag);
            checkpointData.m_128365_("hunger_data", hungerTag);

            // Save the current oxygen level to the checkpoint dataset
            checkpointData.m_128405_("oxygen_level", player.m_20146_());

            Mine0Patch.HungerStorage storage = Mine0Patch.HungerStorage.get(player.m_284548_());
            // Replaces any earlier entry, so only the latest checkpoint per player is kept.
            storage.map.put(player.m_20148_(), checkpointData);
            storage.m_77762_();

            System.out.println("[RBD Hunger] Saved persistent hunger and oxygen to world file.");
        }
    }

    /**
     * Runs after the body of restoreCheckpoint, so the values set here win over anything it
     * restored.
     */
    @Inject(method = "restoreCheckpoint(Lnet/minecraft/server/level/ServerPlayer;)V", at = @At("TAIL"), remap = false)
    private static void onRestoreCheckpoint(ServerPlayer player, CallbackInfo ci) {
        if (player != null && !player.m_9236_().f_46443_) {
            Mine0Patch.HungerStorage storage = Mine0Patch.HungerStorage.get(player.m_284548_());
            UUID uuid = player.m_20148_();

            // Players without a saved entry get nothing from this hook: no timer reset, no hunger
            // or oxygen restore, no inventory copy and no client sync.
            if (storage.map.containsKey(uuid)) {
                CompoundTag checkpointData = storage.map.get(uuid);

                // Reset the death and hurt timers
                player.f_20919_ = 0;
                player.f_20916_ = 0;

                // Restore the hunger saved at the checkpoint
                if (checkpointData.m_128441_("hunger_data")) {
                    player.m_36324_().m_38715_(checkpointData.m_128469_("hunger_data"));
                }

                // Restore the breath level stored at the checkpoint moment
                player.m_20301_(checkpointData.m_128451_("oxygen_level"));

                for (int i = 0; i < player.m_150109_().m_6643_(); ++i) {
                    ItemStack currentStack = player.m_150109_().m_8020_(i);
                    // Empty stacks are skipped; only non-empty ones need their own copy.
                    if (!currentStack.m_41619_()) {
                        // Replace the stack with its own copy so it no longer shares state with MineZero's stored data
                        player.m_150109_().m_6836_(i, currentStack.m_41777_());
                    }
                }

                // Send the updated slots of the inventory and the open container to the client
                player.f_36095_.m_38946_();
                player.f_36096_.m_38946_();
                player.f_36096_.m_150429_();

                player.m_6885_();

                System.out.println("[RBD] Decoupled inventory from MineZero memory. Durability is now independent.");
            }
        }
    }
}
