package net.ralratro.app.event;

/**
 * Posted with no data; the main screen then has the cart reloaded, at once if the cart tab is
 * showing, otherwise on the next switch to it.
 */
public class ForegroundEvent {
}
