package net.ralratro.app.event;

/**
 * Posted with no data to make the cart reload.
 */
public class Stub {
}
