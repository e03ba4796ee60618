// Stand-in for the chart library com.github.mikephil.charting, which no registry here serves: only
// the members that the app calls, written for this project.
package com.github.mikephil.charting.components;

/**
 * A part of the chart that can be switched off.
 */
public abstract class ComponentBase {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
