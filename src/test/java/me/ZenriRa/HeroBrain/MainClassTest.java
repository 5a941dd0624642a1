/*
 * JUnit tests drive MainClass through the Bukkit classes. Each test instance builds a fresh server
 * and world, enables the plugin from plugin.yml, fixes its random draws to the draw field and
 * joins Alex and Steve. Helpers fire events through the plugin manager and advance the scheduler
 * one tick at a time. summon walks the full path: a permitted kill yields the dropped item, Alex
 * right-clicks Steve with it, and after 699 ticks the spawned zombie is returned. Assertions then
 * read the recorded messages, sounds, equipment, effects, positions and scheduled tasks.
 */
package me.ZenriRa.HeroBrain;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.Random;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class MainClassTest{
	/**
	 * Replaces the static Bukkit.server for each test instance, so tasks scheduled through
	 * BukkitRunnable land in this server and no state carries over between tests.
	 */
	Server server = Bukkit.server = new Server();
	World world = new World();
	MainClass plugin;
	Player alex, steve;
	int draw;

	public MainClassTest() throws Exception{
		plugin = (MainClass) server.enablePlugin();
		// Every bounded draw returns draw, which is 0 by default. With 0 a permitted kill drops
		// the item and with 1 it does not, as drop() shows.
		plugin.rand = new Random(){
			@Override
			public int nextInt(int bound){
				return draw;
			}
		};
		alex = join("Alex");
		steve = join("Steve");
	}

	void call(Object event) throws Exception{
		server.getPluginManager().callEvent(event);
	}

	Player join(String name) throws Exception{
		// All players start at x 5, y 64, z 5, each with its own Location.
		Player p = new Player(name, new Location(world, 5, 64, 5));
		server.players.add(p);
		call(new PlayerJoinEvent(p));
		return p;
	}

	Zombie zombie(){
		// World.spawn keeps the Location it is given, so this zombie shares Steve's Location
		// object and moves with him.
		return world.spawn(steve.location, Zombie.class);
	}

	void kill(Player killer) throws Exception{
		Zombie zombie = zombie();
		zombie.killer = killer;
		call(new EntityDeathEvent(zombie));
	}

	void ticks(int count){
		for(int i = 0; i < count; i++){
			server.tick();
		}
	}

	/**
	 * Steve has herobrain.dropchance and kills a zombie with draw 0, which drops the item. Alex
	 * has herobrain.use, holds that item with its amount set to bushes, and right-clicks Steve.
	 */
	Zombie summon(int bushes) throws Exception{
		steve.permissions.add("herobrain.dropchance");
		kill(steve);
		alex.permissions.add("herobrain.use");
		alex.itemInHand = world.drops.get(0);
		alex.itemInHand.amount = bushes;
		call(new PlayerInteractEntityEvent(alex, steve));
		// No entity beyond the killed zombie appears within 199 ticks, and by 699 ticks the
		// summoned one sits at index 1.
		ticks(199);
		assertEquals(1, world.entities.size());
		ticks(500);
		return (Zombie) world.entities.get(1);
	}

	boolean cancelled(Zombie zombie, Player target) throws Exception{
		EntityTargetEvent event = new EntityTargetEvent(zombie, target);
		call(event);
		return event.cancelled;
	}

	@Test
	public void start() throws Exception{
		assertSame(plugin, MainClass.getInstance());
		join("SampleDev");
		assertEquals(1, alex.messages.size());
	}

	@Test
	public void summon() throws Exception{
		Zombie hb = summon(2);
		assertEquals(asList("§8You sent §9§lHero§7§lBrain§8 after §6Steve§8!"), alex.messages);
		assertEquals(asList(Sound.ENDERDRAGON_GROWL), alex.sounds);
		// Summoning used one of the two items.
		assertEquals(1, alex.itemInHand.amount);
		assertEquals("§9§lHero§7§lBrain", hb.customName);
		assertEquals(60, hb.health, 0);
		assertEquals(5, hb.location.x, 0);
		assertEquals(3, hb.equipment.helmet.durability);
		assertEquals("Herobrine", hb.equipment.helmet.getItemMeta().owner);
		assertEquals(Material.DIAMOND_SWORD, hb.equipment.itemInHand.type);
		assertEquals(PotionEffectType.BLINDNESS, steve.effects.get(0).type);
		assertEquals(PotionEffectType.WITHER, steve.effects.get(1).type);
		// After the target is cleared and Steve moves to x 50, the plugin must target him again
		// and bring HeroBrain to x 50 within 100 ticks.
		hb.target = null;
		steve.location.x = 50;
		ticks(100);
		assertSame(steve, hb.target);
		assertEquals(50, hb.location.x, 0);
		// Steve's death ends HeroBrain within one tick.
		steve.setHealth(0);
		ticks(1);
		assertTrue(hb.isDead());
	}

	@Test
	public void refusal() throws Exception{
		// A sword instead of the item, held without herobrain.use, gives the refusal once. With
		// the permission, clicking Steve or a zombie with the sword gives nothing more and spawns
		// nothing, even after 700 ticks.
		alex.itemInHand = new ItemStack(Material.DIAMOND_SWORD);
		call(new PlayerInteractEntityEvent(alex, steve));
		assertEquals(asList("§8You are not allowed to summon §9§lHero§7§lBrain§8!"), alex.messages);
		assertEquals(asList(Sound.CLICK), alex.sounds);
		alex.permissions.add("herobrain.use");
		call(new PlayerInteractEntityEvent(alex, steve));
		call(new PlayerInteractEntityEvent(alex, zombie()));
		ticks(700);
		assertEquals(1, alex.messages.size());
		assertEquals(1, world.entities.size());
	}

	@Test
	public void targetRule() throws Exception{
		Zombie hb = summon(1);
		// Targeting the summoner is cancelled, targeting the victim is allowed, and ordinary
		// zombies are left alone.
		assertTrue(cancelled(hb, alex));
		assertFalse(cancelled(hb, steve));
		assertFalse(cancelled(zombie(), alex));
		// After HeroBrain dies, its scheduled tasks end within 100 ticks.
		hb.setHealth(0);
		ticks(100);
		assertTrue(server.tasks.isEmpty());
	}

	@Test
	public void drop() throws Exception{
		alex.permissions.add("herobrain.dropchance");
		kill(alex);
		assertEquals(1, world.drops.size());
		assertEquals(asList("§8That §2Zombie §8dropped §9§lHero§7§lBrain§8!"), alex.messages);
		assertEquals(asList(Sound.AMBIENCE_THUNDER), alex.sounds);
		// Steve lacks herobrain.dropchance, a null killer counts as no player, and draw 1 fails
		// the chance, so none of these three kills drops anything.
		kill(steve);
		kill(null);
		draw = 1;
		kill(alex);
		assertEquals(1, world.drops.size());
	}

	@Test
	public void join() throws Exception{
		// An offline player gets no broadcast, and the name Sample does not trigger one.
		steve.online = false;
		join("Sample");
		join("SampleDev");
		assertEquals(asList("§c§lSampleDev§8, the Coder and Creator of the §9§lHero§7§lBrain§8 plugin joined the game!"), alex.messages);
		assertTrue(steve.messages.isEmpty());
	}

	@Test
	public void lastBushAndOfflineTarget() throws Exception{
		Zombie hb = summon(1);
		// Using the last item leaves AIR in the hand.
		assertEquals(Material.AIR, alex.itemInHand.type);
		// An offline target is not followed, and the plugin's tasks stop within 100 ticks.
		steve.online = false;
		steve.location.x = 50;
		ticks(100);
		assertEquals(5, hb.location.x, 0);
		assertTrue(server.tasks.isEmpty());
	}
}
