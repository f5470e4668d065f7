// Stand-in for a Minecraft server: enables the plugin named by plugin.yml, plays one player's actions and prints what the player's client shows.
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    public final World world = new World();
    public final Player player = new Player("player", new Location(world, 0, 64, 0));
    public final LivingEntity zombie = new LivingEntity("zombie", new Location(world, 0, 64, 20));
    public final Block block = new Block(world, 0, 65, 30);
    public final JavaPlugin plugin;

    public StandInServer() throws ReflectiveOperationException {
        Bukkit.setPluginManager(new PluginManager());
        Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    // One action a line: "/command args", "click SLOT" on the open menu, or "use" (a right-click).
    public void perform(String line) {
        String[] words = line.trim().split(" +");
        InventoryView view = player.getOpenInventory();
        if (words[0].startsWith("/")) {
            String label = words[0].substring(1);
            PluginCommand command = plugin.getCommand(label);
            if (command == null) {
                player.sendMessage("Unknown command: " + label);
            } else {
                command.execute(player, label, Arrays.copyOfRange(words, 1, words.length));
            }
        } else if (words[0].equals("click") && words.length == 2 && view != null) {
            int slot = Integer.parseInt(words[1]);
            InventoryClickEvent event = new InventoryClickEvent(view, slot);
            Bukkit.getPluginManager().callEvent(event);
            ItemStack item = view.getTopInventory().getItem(slot);
            // An uncancelled click on a filled slot puts the item straight into the main hand,
            // where a real server puts it on the cursor.
            if (!event.isCancelled() && item != null) {
                view.getTopInventory().setItem(slot, null);
                player.getInventory().setItemInMainHand(item);
            }
        } else if (words[0].equals("use")) {
            // Any block within 100 blocks makes this a block click, though a real server's reach
            // is only a few blocks.
            Action action = player.getTargetBlockExact(100) == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK;
            Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, action));
        } else {
            System.out.println("can't do \"" + line + "\": type /COMMAND, click SLOT (with a menu open) or use");
        }
    }

    // Colour codes are left out of what is printed.
    private static void print(String text) {System.out.println(text.replaceAll("\u00A7.", ""));}

    public void printClient() {
        for (String shown : player.getShown()) {
            print(shown);
        }
        player.getShown().clear();
        InventoryView view = player.getOpenInventory();
        if (view != null) {
            Inventory menu = view.getTopInventory();
            print("menu \"" + view.getTitle() + "\", " + menu.getSize() + " slots:");
            for (int slot = 0; slot < menu.getSize(); slot++) {
                if (menu.getItem(slot) != null) {
                    print("  " + slot + ": " + menu.getItem(slot));
                }
            }
        }
        print("hand: " + player.getInventory().getItemInMainHand());
        print("zombie health: " + zombie.getHealth());
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            System.out.println("> " + line);
            server.perform(line);
            server.printClient();
        }
        server.plugin.onDisable();
    }
}
