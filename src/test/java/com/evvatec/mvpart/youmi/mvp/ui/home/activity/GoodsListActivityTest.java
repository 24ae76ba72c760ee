/*
 * Checks only that the goods list screen gets through full Robolectric setup without finishing
 * itself.
 */
package com.evvatec.mvpart.youmi.mvp.ui.home.activity;

import com.evvatec.mvpart.youmi.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;

public class GoodsListActivityTest extends AppTest {
    @Test
    public void opens() {
        assertFalse(Robolectric.buildActivity(GoodsListActivity.class).setup().get().isFinishing());
    }
}
