package net.ralratro.app.event;

/**
 * Posted with no data; receivers only react to its arrival.
 */
public class Marker {
}
