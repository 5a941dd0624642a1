// Plays the server's part for HeroBrain on the Bukkit stand-in in stubs/.
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;

public class Example{
	/**
	 * Unlike the tests, nothing fixes the plugin's random draws here, so the number of kills the
	 * drop takes can differ between runs.
	 */
	public static void main(String[] args) throws Exception{
		Server server = Bukkit.getServer();
		// This must come before any callEvent, because the plugin manager delivers events only to
		// listeners registered by then.
		server.enablePlugin();
		PluginManager events = server.getPluginManager();
		World world = new World();
		// Each player enters server.players before its join event, so a broadcast sent during that
		// event also reaches the player who is joining.
		for(String name : new String[] {"Alex", "Steve", "SampleDev"}){
			Player p = new Player(name, new Location(world, 0, 64, 0));
			server.players.add(p);
			events.callEvent(new PlayerJoinEvent(p));
		}
		Player alex = server.players.get(0), steve = server.players.get(1);
		alex.permissions.add("herobrain.dropchance");
		// Each pass spawns one zombie at Alex's position and reports its death with Alex as the
		// killer, and the loop stops once the plugin has put an item into world.drops.
		while(world.drops.isEmpty()){
			Zombie zombie = world.spawn(alex.location, Zombie.class);
			zombie.killer = alex;
			events.callEvent(new EntityDeathEvent(zombie));
		}
		// Only these zombies were spawned into world.entities, so its size equals the number of
		// kills.
		int kills = world.entities.size();
		System.out.println("The bush dropped after " + kills + " kills");
		alex.permissions.add("herobrain.use");
		alex.itemInHand = world.drops.get(0);
		events.callEvent(new PlayerInteractEntityEvent(alex, steve));
		// Ticks until the delayed summon spawns one more entity, which then sits at index kills.
		while(world.entities.size() == kills){
			server.tick();
		}
		for(int i = 0; i < 100; i++){
			server.tick();
		}
		Zombie hb = (Zombie) world.entities.get(kills);
		System.out.println(hb.customName + ": health " + hb.health + ", helmet " + hb.equipment.helmet.type + " of " + hb.equipment.helmet.getItemMeta().owner + ", holding " + hb.equipment.itemInHand.type + ", target " + ((Player) hb.target).name);
		for(Player p : new Player[] {alex, steve}){
			// Each event passes through the listeners, so afterwards its cancelled field holds the
			// plugin's choice for that target.
			EntityTargetEvent target = new EntityTargetEvent(hb, p);
			events.callEvent(target);
			System.out.println("Targeting " + p.name + " cancelled: " + target.cancelled);
		}
		steve.setHealth(0);
		// One tick runs so that scheduled tasks execute before HeroBrain's state is printed.
		server.tick();
		System.out.println("Steve died; HeroBrain dead: " + hb.isDead());
		for(Player p : server.players){
			System.out.println(p.name + " received " + p.messages + " and sounds " + p.sounds);
		}
	}
}
