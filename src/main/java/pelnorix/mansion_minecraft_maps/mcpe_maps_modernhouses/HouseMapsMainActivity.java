/*
 * Lists the maps from k_2.b by title. A tap records the row position on the application object,
 * then opens HouseMapsModDownload with an intent that carries no extra, so that stored index is
 * the only record of which map was chosen.
 */
package pelnorix.mansion_minecraft_maps.mcpe_maps_modernhouses;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import d.b.k.l;

import e.l.a.n.k.k_2;

import maps.app.common.MapItem;

import java.util.ArrayList;
import java.util.List;

/** The map list by title. A tap selects the map and opens its download screen. */
public class HouseMapsMainActivity extends l {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<MapItem> maps = new ArrayList<>();
        // k_2.b appends in a fixed order (0 mansion, 1 villa, 2 furniture), so a row position is
        // also that map's index.
        k_2.b(maps);
        List<String> titles = new ArrayList<>();
        for (MapItem map : maps) {
            titles.add(map.title);
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((HouseMapsMyAppMain) getApplicationContext()).setSelectedIndex(position);
                startActivity(new Intent(HouseMapsMainActivity.this, HouseMapsModDownload.class));
            }
        });
        setContentView(listView);
    }
}
