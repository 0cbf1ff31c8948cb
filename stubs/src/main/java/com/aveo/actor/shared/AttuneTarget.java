/*
 * Stand-in for the host agent framework's actor target. The actors create one and nothing reads
 * it, so it holds nothing.
 */
package com.aveo.actor.shared;

public class AttuneTarget
{
}
