/*
 * Each test starts a new server in its own temporary folder, loads the plug-in, and joins Alice
 * and Bob. Alice holds tbn.troll and tbn.troll.trollschild; Bob holds no permissions. Commands go
 * through dispatch, and the tests then check the replies, the players or the entities in the
 * world. Every sender collects the messages it gets in received, so most checks read only the
 * newest one. Scheduled tasks move only when ticks calls the scheduler, and the count of tasks it
 * returns shows whether a repeating task has cancelled itself.
 */
package me.tbn;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Sign;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loads the plug-in from plugin.yml on the class path, as the stand-in server's console does, and drives it as a server would. */
class tbnmainTest {
    /**
     * Each test gets a new empty folder, so a config.yml written by one test never carries over to
     * the next.
     */
    @TempDir
    File folder;
    Server server;
    World world;
    Player alice, bob;

    @BeforeEach
    void start() throws Exception {
        // The Server constructor also installs this instance as Bukkit's static server, so the
        // plug-in's Bukkit calls reach it.
        server = new Server(folder);
        // Reads plugin.yml from the test class path, creates the main class, registers every
        // listed command and calls onEnable, all before the test body runs.
        server.load(getClass().getClassLoader());
        world = server.getWorld("world");
        alice = server.join("Alice", "tbn.troll", "tbn.troll.trollschild");
        // Bob has no permissions, so any command he sends takes the plug-in's refusal branch.
        bob = server.join("Bob");
    }

    /**
     * Gives back only the newest console message; checks on a reply of several lines look at
     * received directly.
     */
    private String console(String line) {
        server.dispatch(server.console, line);
        return last(server.console.received);
    }

    /**
     * Throws when the list is empty, so the test fails instead of comparing against nothing.
     */
    private static String last(List<String> received) { return received.get(received.size() - 1); }

    /**
     * Returns what the last tick reported, the number of tasks still scheduled; 0 means every
     * repeating task has stopped. A count of 0 returns 0 without ticking at all.
     */
    private int ticks(int count) {
        int left = 0;
        for (int i = 0; i < count; i++) {
            left = server.getScheduler().tick();
        }
        return left;
    }

    @Test
    void startWritesConfigCreatesMenuAndRegistersEveryCommand() throws Exception {
        // The folder under plugins is the name given in plugin.yml.
        String saved = new String(Files.readAllBytes(new File(folder, "plugins/TBN/config.yml").toPath()), "UTF-8");
        assertTrue(saved.contains("opmessage") && saved.contains("fakekill"));
        assertEquals(tbnmain.prefix, tbnmain.inv1.getTitle());
        assertEquals(9, tbnmain.inv1.getContents().length);
        // An unknown command gets the server's plain "Unknown command" text, while each plug-in
        // command replies with a colour code. A leading § therefore proves the command was
        // registered.
        for (String name : new String[] {"tbn", "trollbynickdererste", "fakeop", "fakeclear", "frezze", "fakekill", "antiitempickup",
                "creeperrain", "earthquake", "herobrine", "burn", "tilt", "tbngui"}) {
            assertTrue(console(name).startsWith("§"), name);
        }
    }

    @Test
    void helpPagesAndAlias() {
        // Loading sends nothing to the console, so the contains checks below can only match this
        // test's replies.
        assertTrue(server.console.received.isEmpty());
        console("tbn 3");
        // The help page spans several lines, so the page footer is searched for rather than read
        // as the last line.
        assertTrue(server.console.received.contains("§7Seite 3/4   (/tbn [Seite])"));
        console("trollbynickdererste");
        assertTrue(server.console.received.contains("§7Seite 1/4   (/tbn [Seite])"));
        assertEquals(tbnmain.prefix + "Seite Existiert nicht!", console("tbn 5"));
        server.dispatch(bob, "tbn 1");
        // Bob has no permission, and the reply claims that the command does not exist.
        assertEquals("§cDieser Command Existiert nicht", last(bob.received));
    }

    @Test
    void fakeopSendsTheConfiguredMessageToTheTarget() {
        assertEquals(tbnmain.prefix + "§2Bob Wurde erfolgreich Fake Op gegeben", console("fakeop Bob"));
        assertEquals("§7§o[Server: Made Bob a server operator]", last(bob.received));
    }

    @Test
    void fakeclearTakesInventoryAndArmourAndUndoGivesThemBack() {
        // The first pickup into an empty inventory lands in slot 0.
        server.pickup(bob, Material.DIAMOND);
        bob.getInventory().setArmorContents(new ItemStack[] {new ItemStack(Material.DIAMOND_BOOTS), null, null, null});
        console("fakeclear Bob do");
        assertNull(bob.getInventory().getItem(0));
        // Armor cleared with null reads back as four empty slots.
        assertArrayEquals(new ItemStack[4], bob.getInventory().getArmorContents());
        assertEquals("§7[Server: Cleard Bob]", last(bob.received));
        console("fakeclear Bob undo");
        assertEquals(Material.DIAMOND, bob.getInventory().getItem(0).getType());
        assertEquals(Material.DIAMOND_BOOTS, bob.getInventory().getArmorContents()[0].getType());
        // "do" never ran for Alice, so there is no snapshot to give back.
        assertEquals(tbnmain.prefix + "§cDiesem Spieler wurden keine Items Entzogen!", console("fakeclear Alice undo"));
    }

    @Test
    void frezzeHoldsThePlayerUntilOffAndTheTaskStops() {
        console("frezze Bob on");
        // A repeated "on" must not leave an extra task behind: after "off" the scheduler has to
        // report none.
        console("frezze Bob on");
        bob.teleport(new Location(world, 9, 64, 9));
        ticks(2);
        // Bob joined at x 0, and the freeze task pulls him back there within two ticks.
        assertEquals(0, bob.getLocation().getX());
        assertEquals(tbnmain.prefix + "§2Bob Wurde Aufgetaut!", console("frezze Bob off"));
        // With Bob thawed, the task cancels itself within the next two ticks.
        assertEquals(0, ticks(2));
        bob.teleport(new Location(world, 9, 64, 9));
        ticks(2);
        // With no task running, the move sticks.
        assertEquals(9, bob.getLocation().getX());
    }

    @Test
    void fakekillBroadcastsTheLayoutAndRefusesAnUnknownOne() {
        console("fakekill Bob 1");
        assertEquals("§fBob fell out of the world", last(alice.received));
        // Layout 1 goes out as a broadcast, so every player gets the same line, and so does the
        // console.
        assertEquals("§fBob fell out of the world", last(bob.received));
        // Only layout numbers that exist in the config are accepted; 9 is not one of them.
        assertEquals(tbnmain.prefix + "§cNumer Existiert Nicht (In Config veränderbar)", console("fakekill Bob 9"));
    }

    @Test
    void antiitempickupCancelsPickupsWhileOn() {
        console("antiitempickup Bob on");
        server.pickup(bob, Material.DIRT);
        // The pickup was cancelled, so slot 0 stays empty.
        assertNull(bob.getInventory().getItem(0));
        console("antiitempickup Bob off");
        server.pickup(bob, Material.DIRT);
        assertEquals(Material.DIRT, bob.getInventory().getItem(0).getType());
    }

    @Test
    void creeperrainSpawnsFiveChargedCreepersAboveInTheNamedWorldOnly() {
        assertEquals(tbnmain.prefix + "§cWelt Existiert nicht!", console("creeperrain Bob nether"));
        // An unknown world is refused before any creeper spawns.
        assertTrue(world.entities.isEmpty());
        console("creeperrain Bob world");
        assertEquals(5, world.entities.size());
        for (Entity entity : world.entities) {
            assertTrue(((Creeper) entity).isPowered());
            // 69 is five blocks above Bob's join height of 64.
            assertEquals(69, entity.getLocation().getY());
        }
    }

    @Test
    void earthquakeShakesThePitchUntilOff() {
        console("earthquake Bob on");
        // The second "on" finds the task already running, so one task serves both players.
        console("earthquake Alice on");
        // The task starts after a delay of 5 and then repeats every tick, so tick 5 is its first
        // run. Each counter is still 0, so the pitch goes from 0 to 2.
        ticks(5);
        assertEquals(2, bob.getLocation().getPitch());
        assertEquals(2, alice.getLocation().getPitch());
        // This run finds each counter at 1 and lowers the pitch by 2, back to 0.
        ticks(1);
        assertEquals(0, bob.getLocation().getPitch());
        assertEquals(0, alice.getLocation().getPitch());
        console("earthquake Bob off");
        console("earthquake Alice off");
        // Both players are out of the list, so the next run cancels the task.
        assertEquals(0, ticks(1));
        ticks(3);
        // With the task gone, the pitch stays at 0.
        assertEquals(0, bob.getLocation().getPitch());
    }

    @Test
    void herobrineSpawnsADressedZombieAndNeedsAKnownWorld() {
        assertEquals(tbnmain.prefix + "§cWelt Existiert nicht!", console("herobrine Bob nether"));
        console("herobrine Bob world");
        Zombie zombie = (Zombie) world.entities.get(0);
        assertEquals("Herobrine", zombie.getCustomName());
        assertTrue(zombie.isCustomNameVisible());
        ItemStack head = zombie.getEquipment().getHelmet();
        // 3 is SkullType.PLAYER.ordinal(), the same damage value befuelleninv1 uses for its head
        // icon.
        assertEquals(3, head.getDurability());
        assertEquals("Herobrine", ((SkullMeta) head.getItemMeta()).getOwner());
        assertEquals(Material.DIAMOND_CHESTPLATE, zombie.getEquipment().getChestplate().getType());
        assertEquals(Material.DIAMOND_LEGGINGS, zombie.getEquipment().getLeggings().getType());
        assertEquals(Material.DIAMOND_BOOTS, zombie.getEquipment().getBoots().getType());
    }

    @Test
    void burnSetsFireTicks() {
        server.dispatch(server.console, "burn Bob");
        // 1200 ticks at 20 ticks a second is one minute of burning.
        assertEquals(1200, bob.getFireTicks());
    }

    @Test
    void tiltTurnsTheYawToTwentyTimesY() {
        bob.teleport(new Location(world, 1, 10, 2, 0, 15));
        server.dispatch(server.console, "tilt Bob");
        // Trace: y 10 times 20 gives a yaw of 200, while the pitch of 15 and the x of 1 stay as
        // they were.
        assertEquals(200, bob.getLocation().getYaw());
        assertEquals(15, bob.getLocation().getPitch());
        assertEquals(1, bob.getLocation().getX());
    }

    @Test
    void tbnguiOpensTheMenuForPlayersOnly() {
        server.dispatch(alice, "tbngui");
        // The player sees the one shared menu object, not a copy of it.
        assertSame(tbnmain.inv1, alice.getOpenInventory());
        Material[] icons = {Material.SKULL_ITEM, Material.FIREBALL, Material.BARRIER, Material.ICE};
        for (int slot = 0; slot < 4; slot++) {
            assertEquals(icons[slot], tbnmain.inv1.getItem(slot).getType());
        }
        // The console is no player, so the menu is refused.
        assertEquals(tbnmain.prefix + "§cDu must ein Spieler sein", console("tbngui"));
    }

    private void pick(int slot, String target) {
        server.dispatch(alice, "tbngui");
        server.click(alice, slot);
        // The click closes the menu.
        assertNull(alice.getOpenInventory());
        // The test server empties a clicked slot unless the click is cancelled, so a remaining
        // icon proves the plug-in cancelled it.
        assertTrue(tbnmain.inv1.getItem(slot) != null);
        assertEquals(tbnmain.prefix + "Schreibe den Player in dem Chat", last(alice.received));
        // The chat line answers the prompt with the target's name.
        server.chat(alice, target);
    }

    @Test
    void menuIconsThenChatNameTheTarget() {
        server.dispatch(alice, "tbngui");
        // The first click gets no name. The later pick of slot 1 then burns Bob and spawns no
        // zombie, so only the latest choice counts.
        server.click(alice, 0);
        pick(1, "Bob");
        assertEquals(1200, bob.getFireTicks());
        assertTrue(world.entities.isEmpty());
        pick(0, "Bob");
        assertEquals("Herobrine", ((Zombie) world.entities.get(0)).getCustomName());
        pick(2, "Bob");
        server.pickup(bob, Material.DIRT);
        assertNull(bob.getInventory().getItem(0));
        // The ice icon toggles the freeze: this pick freezes Bob, and the second one thaws him, so
        // no task remains.
        pick(3, "Bob");
        bob.teleport(new Location(world, 9, 64, 9));
        ticks(2);
        assertEquals(0, bob.getLocation().getX());
        pick(3, "Bob");
        assertEquals(0, ticks(2));
        // Names typed after a prompt are consumed and never broadcast as chat.
        assertFalse(bob.received.contains("<Alice> Bob"));
    }

    @Test
    void trollschildIsWrittenAndKillsWhoeverRightClicksIt() {
        Location at = new Location(world, 3, 64, 3);
        // Alice holds tbn.troll.trollschild, so her sign text is rewritten.
        server.sign(alice, at, new String[] {"", "[trollschild1]", "", ""});
        Sign sign = (Sign) world.getBlockAt(at).getState();
        assertEquals("§1[free]", sign.getLine(1));
        assertEquals("§7Diamonds", sign.getLine(2));
        server.rightClick(bob, at);
        assertEquals(Material.AIR, world.getBlockAt(at).getType());
        assertEquals(EntityType.ARROW, world.entities.get(0).getType());
        // The arrow appears at 68, four blocks above the sign's height of 64.
        assertEquals(68, world.entities.get(0).getLocation().getY());
        assertEquals(0, bob.getHealth());
    }

    @Test
    void withoutPermissionTheCommandsDoNotExist() {
        for (String line : new String[] {"fakeclear Bob do", "frezze Bob on", "fakekill Bob 1", "antiitempickup Bob on", "creeperrain Bob world",
                "earthquake Bob on", "herobrine Bob world", "burn Alice", "tilt Alice", "tbngui"}) {
            server.dispatch(bob, line);
            // startsWith accepts the refusal with or without a trailing "!".
            assertTrue(last(bob.received).startsWith("§cDieser Command Existiert"), line);
        }
        server.sign(bob, new Location(world, 3, 64, 3), new String[] {"", "[trollschild1]", "", ""});
        // Without the sign permission, the line stays as typed.
        assertEquals("[trollschild1]", ((Sign) world.getBlockAt(new Location(world, 3, 64, 3)).getState()).getLine(1));
        // "burn Alice" sent by Bob left her unharmed.
        assertEquals(0, alice.getFireTicks());
    }

    @Test
    void offlineTargetsAreReported() {
        for (String line : new String[] {"fakeop Nobody", "fakeclear Nobody do", "fakeclear Nobody undo", "fakekill Nobody 1", "antiitempickup Nobody on",
                "creeperrain Nobody world", "earthquake Nobody on", "herobrine Nobody world", "burn Nobody", "tilt Nobody"}) {
            // Lower-casing accepts both "nicht Online" and "Nicht Online" in the replies.
            assertTrue(console(line).toLowerCase().contains("nicht online"), line);
        }
        pick(1, "Nobody");
        assertEquals(tbnmain.prefix + "§cDieser Player Existiert nicht oder ist Nicht Online!", last(alice.received));
    }

    @Test
    void targetsWithIgnoretrollsAreSpared() {
        Player carol = server.join("Carol", "tbn.ignoretrolls");
        for (String line : new String[] {"antiitempickup Carol on", "creeperrain Carol world", "burn Carol", "tilt Carol", "frezze Carol on"}) {
            // The freeze refusal uses other wording, so the same last line is checked a second
            // way.
            assertTrue(console(line).toLowerCase().contains("nicht trollen") || last(server.console.received).contains("nicht Freezen"), line);
        }
        pick(1, "Carol");
        assertEquals(tbnmain.prefix + "§cDu kanst Diesen Spieler Nicht Trollen", last(alice.received));
        assertEquals(0, carol.getFireTicks());
        assertTrue(world.entities.isEmpty());
        // No freeze task was ever started for Carol.
        assertEquals(0, ticks(2));
    }

    @Test
    void wrongArgumentCountsGetTheUsage() {
        for (String line : new String[] {"fakeop", "fakeclear Bob", "fakeclear Bob do now", "frezze Bob", "frezze Bob on now", "fakekill Bob",
                "antiitempickup Bob", "creeperrain Bob", "earthquake Bob", "herobrine Bob", "burn", "tilt Bob now"}) {
            String reply = console(line);
            // A reply passes with either the usage text or the too-many-arguments text.
            assertTrue(reply.startsWith(tbnmain.prefix) && (reply.toLowerCase().contains("benutze") || reply.contains("Zu viele Argumente")), line);
        }
        assertEquals(0, bob.getFireTicks());
    }

    @Test
    void aClickOutsideTheMenuIsNoPrompt() {
        server.pickup(alice, Material.ICE);
        // With no menu open, the click hits Alice's own inventory; nothing cancels it, so the ice
        // is removed.
        server.click(alice, 0);
        assertNull(alice.getInventory().getItem(0));
        assertTrue(alice.received.isEmpty());
        server.chat(alice, "Bob");
        // No prompt was pending, so the name is shown as ordinary chat.
        assertEquals("<Alice> Bob", last(bob.received));
        // No task was started.
        assertEquals(0, ticks(2));
    }
}
