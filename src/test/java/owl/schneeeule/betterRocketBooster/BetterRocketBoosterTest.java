/*
 * Loads the plugin built in target/classes into the static stub server once, then checks through a
 * fresh stub Player its rockets command and tab completion, and how hand-swap events boost a
 * sneaking elytra wearer while stored rockets last.
 */
package owl.schneeeule.betterRocketBooster;

import static org.junit.Assert.*;

import java.io.File;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;
import org.junit.*;

public class BetterRocketBoosterTest {
    static Server server = Bukkit.getServer();
    Player player = new Player();

    @BeforeClass
    public static void enable() throws Exception {
        server.enable(new File("target/classes"));
    }

    @Test
    public void rockets() {
        ItemStack[] slots = player.getInventory().getContents();
        slots[0] = new ItemStack(Material.FIREWORK_ROCKET, 2);
        slots[5] = new ItemStack(Material.FIREWORK_ROCKET, 1);
        slots[7] = new ItemStack(Material.STONE, 1);
        for (String[] args : new String[][] {{"store"}, {"add"}, {}, {"xyz"}}) {
            server.dispatchCommand(player, "rockets", args);
        }
        // A method reference acts as a sender that is not a Player yet writes to the same list;
        // the pattern wants its reply, the usage line with the label filled in, last.
        server.dispatchCommand(player.messages::add, "rockets");
        assertTrue(player.messages.toString().matches("(?s).*stored §e3.*any.*§e3.*not be found.*, /rockets \\[store]]"));
        // Passes as 0 + 1: slot 5's rocket is used up to amount 0 and the stone is untouched; a
        // null slot would throw instead.
        assertEquals(1, slots[5].getAmount() + slots[7].getAmount());
        assertEquals("[store]", server.tabComplete(player, "rockets", "").toString());
    }

    boolean swap() throws Exception {
        PlayerSwapHandItemsEvent event = new PlayerSwapHandItemsEvent(player);
        server.callEvent(event);
        return event.cancelled;
    }

    @Test
    public void swapHands() throws Exception {
        BetterRocketBooster.addRockets(player, 3);
        player.sneaking = true;
        player.getInventory().chestplate = new ItemStack(Material.STONE, 1);
        assertFalse(swap());
        player.getInventory().chestplate = new ItemStack(Material.ELYTRA, 1);
        player.sneaking = false;
        assertFalse(swap());
        player.sneaking = true;
        assertTrue(swap());
        assertEquals(new Vector(0, 1, 1), player.velocity);
        player.gliding = true;
        player.direction = new Vector(1, 0, 0);
        // Three boosts in all spend the 3 rockets added at the start, so the fourth swap is not
        // cancelled; && stops at the first failure.
        assertTrue(swap() && player.messages.size() == 1 && swap() && !swap());
        assertEquals(new Vector(2, 0, 0), player.velocity);
        assertTrue(player.messages.toString().matches(".*§l2§6 rockets left.*, .*depleted]"));
    }
}
