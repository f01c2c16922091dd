/*
 * Runs the stub server's main in-process on scripted standard input and checks what the plug-in
 * prints for commands, animal spawns turned into meteors and a meteor exploding. run feeds the
 * lines n times, captures stdout as UTF-8, restores it, and keeps only the text after the first
 * "me!\n".
 */
package com.telmerix.Meteor;

import static org.junit.Assert.*;

import java.io.*;
import java.util.Collections;
import org.bukkit.Server;
import org.junit.Test;

public class MeteorTest {
	static final String SENT = "sent: §c§l<§r§fMeteor§c§l>§r §f", CANCELLED = "cancelled PlayerCommandPreprocessEvent\n";

	//what the plug-in prints after its banner when the lines are typed n times
	static String run(String world, int n, String lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream got = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("", Collections.nCopies(n, lines)).getBytes()));
		System.setOut(new PrintStream(got, true, "UTF-8"));
		Server.main(new String[] {world});
		System.setOut(out);
		return got.toString("UTF-8").split("me!\n", 2)[1];
	}

	@Test
	public void commands() throws Exception {
		// The non-op's /meteor prints nothing, not even a cancellation; the spawn at 9, 64, 9 is
		// refused because it lies about 12.7 blocks (the square root of 162) from the stub world
		// spawn at 0, 64, 0.
		assertEquals(SENT + "Need help? type /meteor help.\n" + CANCELLED
				+ SENT + "If you'd like to manually spawn a meteor, type /meteor spawn.\n" + CANCELLED
				+ "spawned SmallFireball at 100.0, 101.0, 100.0\n" + SENT + "Spawned new meteor at: 100, 101, 100\n" + CANCELLED
				+ SENT + "Sorry, you cannot spawn a meteor within 25 blocks of the world's spawn!\n" + CANCELLED,
				run("NORMAL", 1, "op 100 64 100 /meteor\nop 100 64 100 /meteor help\nplayer 100 64 100 /meteor\n"
						+ "op 100 64 100 /meteor spawn\nop 9 64 9 /meteor spawn\n"));
	}

	//now and then, far from the world spawn in a normal world; never near it, for a monster or elsewhere
	@Test
	public void animalsBecomeMeteors() throws Exception {
		String meteor = "spawned SmallFireball at 200.0, 101.0, 200.0\ncancelled CreatureSpawnEvent\n";
		String out = run("NORMAL", 1000, "cow 200 64 200\n");
		// Together with the next check, the output is k copies of the meteor text with 0 < k·L <
		// 100·L, so 1 to 99 of the 1000 cows became meteors.
		assertTrue(out.length() > 0 && out.length() < 100 * meteor.length());
		assertEquals("", out.replace(meteor, ""));
		assertEquals("", run("NORMAL", 1000, "cow 9 64 9\nzombie 200 64 200\n") + run("NETHER", 1000, "cow 200 64 200\n"));
	}

	@Test
	public void meteorExplodesAndDebrisIsNotPlaced() throws Exception {
		String block = "spawned FallingBlock at 100.0, 101.0, 100.0\n", landed = "cancelled EntityChangeBlockEvent\n";
		// The first tick makes the fireball hit, which explodes it and spawns three blocks; the
		// second tick lands those blocks, and each landing is cancelled.
		assertTrue(run("NORMAL", 1, "op 100 64 100 /meteor spawn\ntick\ntick\n")
				.endsWith("explosion at 100.0, 101.0, 100.0, power 4.0\n" + block + block + block + landed + landed + landed));
	}
}
