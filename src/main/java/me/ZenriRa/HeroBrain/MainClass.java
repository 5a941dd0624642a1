/*
 * A Bukkit plugin that lets a player with the herobrain.use permission right-click another player
 * while holding a specially named dead bush, which after a random delay spawns a heavily buffed,
 * invisible zombie that hunts that player. Two shared name lists tie the handlers together: the
 * spawn code records the zombie's custom name and the target's name, and the targeting handler
 * reads both lists to stop such zombies from going after anyone else. Zombies killed by a player
 * with herobrain.dropchance can drop the summoning bush, and one fixed player name gets a
 * broadcast on join. The plugin instance must be set in onEnable before getInstance can be used to
 * schedule tasks.
 */
package me.ZenriRa.HeroBrain;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.Sound;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class MainClass extends JavaPlugin implements Listener{
	
	/**
	 * Set in onEnable; the scheduled tasks below pass it as the owning plugin.
	 */
	private static MainClass plugin;
	
	public static MainClass getInstance() {
		return plugin;
	}
	@Override
	public void onEnable(){
		plugin = this;
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	
	/**
	 * Custom names of spawned hunters; every spawn adds the same styled name, so entries repeat
	 * and a match covers any zombie carrying that name.
	 */
	public List<String> herobrain = new ArrayList<String>();
	public List<String> getHerobrain(){
		return herobrain;
	}
	
	/**
	 * Names of players who have been hunted; the targeting handler lets hunters target only these
	 * players.
	 */
	public List<String> hbtarget = new ArrayList<String>();
	public List<String> getHBtarget(){
		return hbtarget;
	}
	
    
    @EventHandler
    public void onPlayerInteractEntityEvent(PlayerInteractEntityEvent e){
    	// The bush is rebuilt on every interaction so that isSimilar can compare its material,
    	// display name and lore against the held item, whatever the stack size.
    	ItemStack bush = new ItemStack(Material.DEAD_BUSH);
		ItemMeta meta = bush.getItemMeta();
		meta.setDisplayName(ChatColor.BLUE.toString() + ChatColor.BOLD.toString() + "Hero" + ChatColor.GRAY.toString() + ChatColor.BOLD.toString() + "Brain");
	    ArrayList<String> lore = new ArrayList<String>();
	    lore.add(ChatColor.RED.toString() + ChatColor.ITALIC.toString() + "RightClick a player to let HeroBrain hunt them down!");
	    meta.setLore(lore);
	    bush.setItemMeta(meta);
    	if(!(e.getRightClicked() instanceof Player)){
    		return;
    	}
    	// random delay in ticks before HeroBrain appears
    	final long delay = 200L + (long)(Math.random()*500);
    	Player p = e.getPlayer();
    	final Player target = (Player)e.getRightClicked();
    	
    	
    	// The item's damage value is the ordinal of SkullType.PLAYER, which picks the player-head
    	// variant so that setOwner can give it a skin.
    	final ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
    	SkullMeta skullMeta = (SkullMeta) skull.getItemMeta();
    	skullMeta.setOwner("Herobrine");
    	skull.setItemMeta(skullMeta);
    	if(p.hasPermission("herobrain.use")){
    		if(p.getItemInHand().isSimilar(bush)){
	    		p.sendMessage(ChatColor.DARK_GRAY + "You sent " + ChatColor.BLUE.toString() + ChatColor.BOLD.toString() + "Hero" + ChatColor.GRAY.toString() + ChatColor.BOLD.toString() + "Brain" + ChatColor.DARK_GRAY + " after " + ChatColor.GOLD + target.getName() + ChatColor.DARK_GRAY + "!");
	    		p.playSound(p.getLocation(), Sound.ENDERDRAGON_GROWL, 3.0F, 1.0F);
	    		new BukkitRunnable() {
	    	        public void run() {
	    	        final Zombie zombie = target.getWorld().spawn(target.getLocation(), Zombie.class);
	    	    	// The target is blinded and withered for 200 ticks, starting when the hunter
	    	    	// appears rather than when the bush is used.
	    	    	target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 200, 0));
	    	    	target.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 200, 0));
	    	    	zombie.setTarget(target);
	    	    	// Keeps the chunk's despawn logic from removing the hunter while it is away
	    	    	// from players.
	    	    	zombie.setRemoveWhenFarAway(false);
	    	    	hbtarget.add(target.getName());
	    	        zombie.setCustomName(ChatColor.BLUE.toString() + ChatColor.BOLD.toString() + "Hero" + ChatColor.GRAY.toString() + ChatColor.BOLD.toString() + "Brain");
	    	    	herobrain.add(zombie.getCustomName());
	    	        // A duration of 1000000 ticks keeps these effects for as long as the hunter is
	    	        // likely to live.
	    	        zombie.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 1000000, 0));
	    	        zombie.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1000000, 2));
	    	        zombie.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 1000000, 2));
	    	        zombie.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1000000, 0));
	    	        // Health Boost at amplifier 9 (level 10) adds 4 health per level, so maximum
	    	        // health goes from 20 to 60; this has to come before setHealth(60), since
	    	        // Bukkit rejects health above the current maximum.
	    	        zombie.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 1000000, 9));
	    	        zombie.setHealth(60);
	    	        EntityEquipment equipment = zombie.getEquipment();
	    	        equipment.setHelmet(skull);
	    	        equipment.setItemInHand(new ItemStack(Material.DIAMOND_SWORD));
	    	        target.playSound(target.getLocation(), Sound.ZOMBIE_INFECT, 5F, 1.0F);
	    	        // keep the zombie on the target every tick; kill it once the target dies
	    	        new BukkitRunnable(){
	    	        	public void run(){
	    	        		// When the target dies, the hunter is killed on the same tick and the
	    	        		// task stops, so a respawned player is not chased.
	    	        		if(target.isDead()){
	    	        			zombie.setHealth(0);
	    						zombie.getLocation().getWorld().playEffect(zombie.getLocation(), Effect.STEP_SOUND, 152);
	    						zombie.getLocation().getWorld().playEffect(zombie.getLocation().add(0, 1, 0), Effect.STEP_SOUND, 152);
	    						zombie.getLocation().getWorld().playEffect(zombie.getLocation().add(0, 1, 0), Effect.MOBSPAWNER_FLAMES, 5);
	    						zombie.getLocation().getWorld().playEffect(zombie.getLocation().add(0, 2, 0), Effect.SMOKE, 1);
	    	        			cancel();
	    	        			return;
	    	        		}
	    	        		// Stops re-targeting once the hunter is gone or the target has logged
	    	        		// off; the zombie is not removed in the logout case.
	    	        		if(zombie.isDead() || !(target.isOnline())){
	    	        			cancel();
	    	        			return;
	    	        		}
	    	        		// Targeting is set again on every tick because the zombie's own AI may
	    	        		// switch to other targets between ticks.
	    	        		zombie.setTarget(target);
	    	        	}
	    	        }.runTaskTimer(getInstance(), 1L, 1L);
	    	        // periodically teleport the zombie to the target
	    	        new BukkitRunnable(){
	    	        	public void run(){
	    	        		if(target.isDead() || !(target.isOnline()) || zombie.isDead()){
	    	        			cancel();
	    	        			return;
	    	        		}
	    	        		// Runs every 100 ticks (five seconds), so distance, walls and
	    	        		// invisibility cannot leave the hunter stranded.
	    	        		zombie.teleport(target.getLocation());
	    	        	}
	    	        }.runTaskTimer(getInstance(), 100L, 100L);
	    	        }
	            }.runTaskLater(getInstance(), delay);
	    		// One bush is used up as soon as the spawn is scheduled, before the delay ends; a
	    		// stack shrinks by one, and a single item clears the hand.
	    		if(p.getItemInHand().getAmount() > 1){
	    			p.getLocation().getWorld().playEffect(p.getLocation().add(0, 1, 0), Effect.STEP_SOUND, 32);
	        		p.getItemInHand().setAmount(p.getItemInHand().getAmount() - 1);
	        	}else if(p.getItemInHand().getAmount() == 1){
	        		p.getLocation().getWorld().playEffect(p.getLocation().add(0, 1, 0), Effect.STEP_SOUND, 32);
	        		p.setItemInHand(null);
	        	}
	    	}
    	}else{
    		// This branch runs on any right-click of a player by someone without the permission,
    		// whether or not they hold the bush.
    		p.sendMessage(ChatColor.DARK_GRAY + "You are not allowed to summon " + ChatColor.BLUE.toString() + ChatColor.BOLD.toString() + "Hero" + ChatColor.GRAY.toString() + ChatColor.BOLD.toString() + "Brain" + ChatColor.DARK_GRAY + "!");
    		p.playSound(p.getLocation(), Sound.CLICK, 10F, 1.0F);
    	}
    }
    
    @EventHandler
    public void onEntityTargetEvent(EntityTargetEvent e){
    	// Only attempts to target players are filtered; hunters may still target other entities.
    	if(e.getTarget() instanceof Player){
	    	Player p = (Player)e.getTarget();
	    	// getCustomName returns null for unnamed entities, so ordinary mobs fail this check
	    	// and target players as usual.
	    	if(herobrain.contains(e.getEntity().getCustomName())){
	    		if(hbtarget.contains(p.getName())){
	    			return;
	    		}else{
	    			e.setCancelled(true);
	    		}
	    	}
    	}
    }
    
    /**
     * Shared across death events for the drop roll.
     */
    Random rand = new Random();
    
    @EventHandler
    public void onEntityDeathEvent(EntityDeathEvent e){
    	LivingEntity entity = e.getEntity();
    	ItemStack bush = new ItemStack(Material.DEAD_BUSH);
		ItemMeta meta = bush.getItemMeta();
		meta.setDisplayName(ChatColor.BLUE.toString() + ChatColor.BOLD.toString() + "Hero" + ChatColor.GRAY.toString() + ChatColor.BOLD.toString() + "Brain");
	    ArrayList<String> lore = new ArrayList<String>();
	    lore.add(ChatColor.RED.toString() + ChatColor.ITALIC.toString() + "RightClick a player to let HeroBrain hunt them down!");
	    meta.setLore(lore);
	    bush.setItemMeta(meta);
    	// Any zombie counts, including spawned hunters, as long as a player with
    	// herobrain.dropchance made the kill.
    	if(entity instanceof Zombie){
	    	if(entity.getKiller() instanceof Player){
				if(entity.getKiller().hasPermission("herobrain.dropchance")){
					// nextInt(1001) returns 0 to 1000, and only 0 drops the bush, so the chance
					// per qualifying kill is 1 in 1001.
					int chance = rand.nextInt(1001);
					if(chance == 0){
						entity.getWorld().dropItem(entity.getLocation(), bush);
						entity.getKiller().sendMessage(ChatColor.DARK_GRAY + "That " + ChatColor.DARK_GREEN + "Zombie " + ChatColor.DARK_GRAY + "dropped " + ChatColor.BLUE.toString() + ChatColor.BOLD.toString() + "Hero" + ChatColor.GRAY.toString() + ChatColor.BOLD.toString() + "Brain" + ChatColor.DARK_GRAY + "!");
						entity.getKiller().playSound(entity.getKiller().getLocation(), Sound.AMBIENCE_THUNDER, 5F, 1.0F);
					}else if(chance >0){
						return;
					}
				}
	    	}
    	}
    }
    
    @EventHandler
    public void onPlayerJoinEvent(PlayerJoinEvent e){
    	Player p = e.getPlayer();
    	// Compared case-sensitively against one exact name; any other player joins silently.
    	if(p.getName().equals("SampleDev")){
    		Bukkit.getServer().broadcastMessage(ChatColor.RED.toString() + ChatColor.BOLD.toString() + "SampleDev" +  ChatColor.DARK_GRAY + ", the Coder and Creator of the " + ChatColor.BLUE.toString() + ChatColor.BOLD.toString() + "Hero" + ChatColor.GRAY.toString() + ChatColor.BOLD.toString() + "Brain" + ChatColor.DARK_GRAY + " plugin joined the game!");
    	}
    }
}
