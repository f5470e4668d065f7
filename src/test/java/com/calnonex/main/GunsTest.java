/*
 * Drives the plugin end to end through StandInServer, which puts the player at 0 64 0 facing +z, a
 * zombie 20 blocks ahead and a block at 0 65 30. Each test gets a fresh server. Actions are
 * replayed as perform lines. Assertions read what the player's client recorded, the open menu and
 * the main hand. The tests follow the plugin's flow in order: /guns opens the texture menu, a hoe
 * leads to the type menu, a type builds the tagged gun in the take menu, taking it fills the hand,
 * and use fires it.
 */
package com.calnonex.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import server.StandInServer;

class GunsTest {
    /**
     * The stub's saveDefaultConfig writes to plugins/<plugin name>/config.yml, so this path
     * assumes plugin.yml names the plugin Guns.
     */
    private final File config = new File("plugins/Guns/config.yml");
    private StandInServer server;

    @BeforeEach
    void start() throws Exception {
        // Deleting first means config.exists() in the first test can pass only if this start saved
        // the file, not an earlier run.
        config.delete();
        // A new server also installs a new plugin manager, so listeners registered in earlier
        // tests are gone.
        server = new StandInServer();
    }

    private void perform(String... lines) {
        for (String line : lines) {
            server.perform(line);
        }
    }

    /**
     * This is the live list, so clearing it clears the player's record and starts later indexes at
     * 0 again.
     */
    private List<String> shown() {return server.player.getShown();}

    private Inventory menu() {return server.player.getOpenInventory().getTopInventory();}

    private String title() {return server.player.getOpenInventory().getTitle();}

    private ItemStack hand() {return server.player.getInventory().getItemInMainHand();}

    private void assertItem(Material type, String name, ItemStack item) {
        assertEquals(type, item.getType());
        assertEquals(name, item.getItemMeta().getDisplayName());
    }

    /**
     * True only if a String is stored under key gun in the plugin's lower-cased namespace; the
     * stored value itself is not checked.
     */
    private boolean tagged(ItemStack item) {
        return item.getItemMeta().getPersistentDataContainer().has(new NamespacedKey(server.plugin, "gun"), PersistentDataType.STRING);
    }

    @Test
    void startEnablesThePluginNamedByPluginYml() {
        assertTrue(server.plugin instanceof Guns);
        assertTrue(config.exists());
        // The stub creates commands only for names declared in plugin.yml, so null shows that gun
        // is not one of them.
        assertNull(server.plugin.getCommand("gun"));
    }

    @Test
    void gunsOpensTheTextureMenuForPlayersOnly() {
        perform("/guns");
        assertEquals("Gun Texture", title());
        assertEquals(54, menu().getSize());
        Material[] hoes = {Material.WOODEN_HOE, Material.STONE_HOE, Material.IRON_HOE, Material.GOLDEN_HOE, Material.DIAMOND_HOE, Material.NETHERITE_HOE};
        for (int slot = 0; slot < 54; slot++) {
            // Column 4 of each row holds that row's hoe; slot 13, for example, is row 1, so it
            // holds a stone hoe named Gun 2.
            if (slot % 9 == 4) {
                assertItem(hoes[slot / 9], "Gun " + (slot / 9 + 1), menu().getItem(slot));
            } else {
                assertItem(Material.RED_STAINED_GLASS_PANE, ChatColor.RED + "X", menu().getItem(slot));
            }
        }

        // Closing first lets the final null check show that the console run opened no menu.
        server.player.closeInventory();
        List<String> console = new ArrayList<>();
        // console::add serves as a CommandSender, since that interface has only sendMessage, and
        // it collects whatever the command sends.
        server.plugin.getCommand("guns").execute(console::add, "guns", new String[0]);
        assertEquals(List.of(ChatColor.RED + "Only players can use this command!"), console);
        assertNull(server.player.getOpenInventory());
    }

    @Test
    void textureMenuTakesOnlyAHoe() {
        perform("/guns", "click 0");
        assertEquals(List.of(ChatColor.RED + "Please choose a gun texture!"), shown());
        assertEquals("Gun Texture", title());
        // The stub server moves a clicked item into the hand unless the click is cancelled, so air
        // here proves the pane click was cancelled.
        assertEquals(Material.AIR, hand().getType());

        perform("click 13");
        // Index 0 is the refusal from the pane click.
        assertEquals(ChatColor.GREEN + "You have chosen Gun 2 texture!", shown().get(1));
        assertEquals("Gun Type", title());
        String[] types = {"SMG", "ASSAULT RIFLE", "SNIPER", "SHOTGUN", "EXPLOSIVE"};
        for (int slot = 0; slot < 9; slot++) {
            if (slot >= 2 && slot <= 6) {
                // Slots 2 to 6 hold the five types in order, so slot 4 is SNIPER.
                assertItem(Material.DRAGON_EGG, types[slot - 2], menu().getItem(slot));
            } else {
                assertItem(Material.RED_STAINED_GLASS_PANE, ChatColor.RED + "X", menu().getItem(slot));
            }
        }
    }

    @Test
    void typeMenuBuildsTheTaggedGun() {
        // Slot 7 is a pane, so the first message refuses and the type menu stays open.
        perform("/guns", "click 13", "click 7");
        assertEquals(ChatColor.RED + "Please choose a gun type", shown().get(1));
        assertEquals("Gun Type", title());

        // Another player's texture choice in between leaves this player's own.
        Player other = new Player("other", new Location(server.world, 5, 64, 0));
        server.plugin.getCommand("guns").execute(other, "guns", new String[0]);
        // Slot 49 is row 5, column 4, the netherite Gun 6; the stone hoe asserted below shows that
        // this player's Gun 2 choice survives it.
        Bukkit.getPluginManager().callEvent(new InventoryClickEvent(other.getOpenInventory(), 49));
        perform("click 4");
        // Index 2 comes after the texture message and the type refusal.
        assertEquals(ChatColor.GREEN + "You have chosen the SNIPER gun type", shown().get(2));
        assertEquals(ChatColor.DARK_PURPLE + "TAKE YOUR GUN!", title());
        assertItem(Material.STONE_HOE, ChatColor.LIGHT_PURPLE + "SNIPER", menu().getItem(4));
        assertTrue(tagged(menu().getItem(4)));
        assertItem(Material.RED_CONCRETE, ChatColor.RED + "Cancel", menu().getItem(0));
    }

    @Test
    void takeMenuCancelsOrHandsOverTheGun() {
        // Cancel in slot 0 closes the menu without giving anything; the second run takes the gun
        // from slot 4 instead.
        perform("/guns", "click 13", "click 4", "click 0");
        assertNull(server.player.getOpenInventory());
        assertEquals(Material.AIR, hand().getType());

        perform("/guns", "click 13", "click 4", "click 4");
        assertEquals(Material.STONE_HOE, hand().getType());
        assertTrue(tagged(hand()));
    }

    @Test
    void shotHurtsTheEntitiesLookedAtDownToZero() {
        // The player's eye line runs along x 0 at y 65.62: the zombie at z 20 and weak at z 40 lie
        // on it, while aside at x 10 does not.
        LivingEntity aside = new LivingEntity("aside", new Location(server.world, 10, 64, 20));
        LivingEntity weak = new LivingEntity("weak", new Location(server.world, 0, 64, 40));
        weak.setHealth(3);
        perform("/guns", "click 13", "click 4", "click 4", "use");
        // Health goes from 20 down to 15, a loss of 5 for the shot.
        assertEquals(15, server.zombie.getHealth());
        assertEquals(20, aside.getHealth());
        // Weak stands beyond the block at z 30 yet is still hurt; the stub's setHealth throws
        // below 0, so the shot must stop its health at 0.
        assertEquals(0, weak.getHealth());
        assertTrue(shown().contains("HURT on zombie"));
        assertTrue(!shown().contains("HURT on aside"));
    }

    @Test
    void shotDrawsTheTrailToTheBlockLookedAt() {
        perform("/guns", "click 13", "click 4", "click 4");
        // Drops the menu messages so the shot's records start at index 0.
        shown().clear();
        perform("use");
        // First come bubbles at the block's corner, then redstone dust from z 0 at entry 1 to z 30
        // at entry 31, then the blast sound at the player's feet.
        assertEquals("BUBBLE_POP x50 at 0.0 65.0 30.0", shown().get(0));
        assertEquals("REDSTONE x0 at 0.0 65.0 0.0 dust #FFFFFF size 1.0", shown().get(1));
        assertEquals("REDSTONE x0 at 0.0 66.0 30.0 dust #FFFFFF size 1.0", shown().get(31));
        assertEquals("ENTITY_FIREWORK_ROCKET_LARGE_BLAST at 0.0 64.0 0.0", shown().get(32));

        // With no blocks the target is air, and the trail shrinks to two dust entries of count 3
        // at z 0 before the sound.
        server.world.getBlocks().clear();
        shown().clear();
        perform("use");
        assertEquals("REDSTONE x3 at 0.0 65.0 0.0 dust #FFFFFF size 1.0", shown().get(0));
        assertEquals("REDSTONE x3 at 0.0 66.0 0.0 dust #FFFFFF size 1.0", shown().get(1));
        assertTrue(shown().get(2).startsWith("ENTITY_FIREWORK_ROCKET_LARGE_BLAST"));
    }

    @Test
    void onlyATaggedGunFires() {
        // The first use has an empty hand and the second an untagged stone hoe; neither shows
        // anything or hurts the zombie.
        perform("use");
        server.player.getInventory().setItemInMainHand(new ItemStack(Material.STONE_HOE));
        perform("use");
        assertEquals(List.of(), shown());
        assertEquals(20, server.zombie.getHealth());
    }
}
