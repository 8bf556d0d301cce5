/*
 * Holds one permission name as a string constant that other code can reference instead of
 * repeating the literal.
 */
package com.quatelio.jungle.wars.combat.commando;

public final class Manifest {
	public static final class permission {
		public final static java.lang.String C2D_MESSAGE = "com.quatelio.jungle.wars.combat.commando.permission.C2D_MESSAGE";
	}
}
