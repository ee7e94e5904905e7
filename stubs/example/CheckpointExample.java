// Example doing the host's part: start the mod, set and restore a checkpoint.
package example;

import static boomcow.minezero.checkpoint.CheckpointManager.*;

import com.PriviDor.mine0patch.Mine0Patch;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class CheckpointExample {
    public static void main(String[] args) {
        new Mine0Patch();
        ServerPlayer player = new ServerPlayer(new MinecraftServer().m_129783_());
        player.m_36324_().foodLevel = 17;
        player.m_20301_(250);
        player.m_150109_().m_6836_(0, new ItemStack(3));
        setCheckpoint(player);
        player.m_36324_().foodLevel = 4;
        player.m_20301_(0);
        player.f_20919_ = player.f_20916_ = 10;
        restoreCheckpoint(player);
        System.out.println("food " + player.m_36324_().foodLevel + ", air " + player.m_20146_() + ", timers "
                + player.f_20919_ + "/" + player.f_20916_ + ", stack " + player.m_150109_().m_8020_(0).count);
    }
}
