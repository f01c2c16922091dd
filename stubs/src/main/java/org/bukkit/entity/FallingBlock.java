//Bukkit stand-in
package org.bukkit.entity;

public class FallingBlock extends Entity {}
