// Stand-in for MVPArt (me.jessyan.art), which no registry serves: the members this project calls.
package me.jessyan.art.base;

import me.jessyan.art.di.component.AppComponent;

/**
 * Implemented by the Application: hands out the one AppComponent.
 */
public interface App {
    AppComponent getAppComponent();
}
