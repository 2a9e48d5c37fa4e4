// Stand-in for AndroidEventBus's @Subscriber (org.simple:androideventbus), which no registry here
// serves. Marks a one-parameter method of a registered object as a receiver of posted events
// whose type the parameter accepts and whose tag equals tag().
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {

    String tag() default EventBus.DEFAULT_TAG;

    ThreadMode mode() default ThreadMode.MAIN;
}
