// Stand-in for the patched mod's class as woven: each method is only the mixin's TAIL handler.
package boomcow.minezero.checkpoint;

import com.PriviDor.mine0patch.mixin.CheckpointManagerMixin;
import net.minecraft.server.level.ServerPlayer;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class CheckpointManager {
    public static void setCheckpoint(ServerPlayer player) { tail("onSetCheckpoint", player); }
    public static void restoreCheckpoint(ServerPlayer player) { tail("onRestoreCheckpoint", player); }

    private static void tail(String handler, ServerPlayer player) {
        try {
            var method = CheckpointManagerMixin.class.getDeclaredMethod(handler, ServerPlayer.class, CallbackInfo.class);
            method.setAccessible(true);
            method.invoke(null, player, new CallbackInfo(handler, false));
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
