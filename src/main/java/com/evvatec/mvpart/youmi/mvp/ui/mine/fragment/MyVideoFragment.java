package com.evvatec.mvpart.youmi.mvp.ui.mine.fragment;

import android.os.Bundle;

import com.evvatec.mvpart.youmi.mvp.model.entity.MaterialBean;
import com.evvatec.mvpart.youmi.mvp.ui.main.fragment.ImageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A profile's video tab: lists the videos it is given, as the image tab lists its images. isSelf is
 * taken as the profile passes it; the list shows the same either way.
 */
public class MyVideoFragment extends ImageFragment {
    public static MyVideoFragment newInstance(List<MaterialBean> videos, boolean isSelf) {
        Bundle args = new Bundle();
        args.putSerializable("materials", new ArrayList<>(videos));
        MyVideoFragment fragment = new MyVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
