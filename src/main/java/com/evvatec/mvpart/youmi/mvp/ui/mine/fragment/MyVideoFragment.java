package com.evvatec.mvpart.youmi.mvp.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.mvp.model.entity.MaterialBean;
import com.evvatec.mvpart.youmi.mvp.ui.mine.adapter.MaterialAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

/**
 * A profile's video tab: lists the videos it is given. isSelf is taken as the profile passes it;
 * the list shows the same either way.
 */
public class MyVideoFragment extends Fragment {
    public static MyVideoFragment newInstance(List<MaterialBean> videos, boolean isSelf) {
        Bundle args = new Bundle();
        args.putSerializable("videos", new ArrayList<>(videos));
        MyVideoFragment fragment = new MyVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_materials, container, false);
        ArtUtils.configRecyclerView(list, new LinearLayoutManager(getContext()));
        list.setAdapter(new MaterialAdapter((List<MaterialBean>) getArguments().getSerializable("videos")));
        return list;
    }
}
