/*
 * Builds its whole screen in code: one START button with no layout file, and a tap on it starts
 * HouseMapsMainActivity.
 */
package pelnorix.mansion_minecraft_maps.mcpe_maps_modernhouses;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import d.b.k.l;

/** The menu the splash opens: its start button opens the map list. */
public class HouseMapsBtnManag extends l {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button startButton = new Button(this);
        startButton.setText("START");
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HouseMapsBtnManag.this is the activity, because plain this here would be the
                // listener. Nothing finishes this screen, so Back returns to it.
                startActivity(new Intent(HouseMapsBtnManag.this, HouseMapsMainActivity.class));
            }
        });
        setContentView(startButton);
    }
}
