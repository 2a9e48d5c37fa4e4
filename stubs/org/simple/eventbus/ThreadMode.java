// Stand-in for AndroidEventBus's ThreadMode (org.simple:androideventbus), which no registry here
// serves. MAIN: the subscriber method runs on the main thread.
package org.simple.eventbus;

public enum ThreadMode {
    MAIN
}
