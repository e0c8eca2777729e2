/*
 * Launcher activity that requests permissions through its base class on creation, and on EnterGame
 * starts the hot-update manager with MainActivity and ConfigInfo.VersionURL.
 */
package vng.games.mu.webzen.online;

import android.os.Bundle;

import com.mu.FirstActivityBase;
import com.mu.update.ConfigInfo;
import com.mu.update.HotUpdateMgr;

public class FirstActivity extends FirstActivityBase {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.CheckPermissions();
    }

    @Override
    public void EnterGame() {
        HotUpdateMgr.getInstance().Init(this, MainActivity.class, this, ConfigInfo.VersionURL, true);
    }

}
