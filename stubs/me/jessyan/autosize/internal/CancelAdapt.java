// Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan:autosize), which no registry here
// serves. A marker: an activity that implements it keeps the system's own screen density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
