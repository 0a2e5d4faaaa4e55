// Stand-in for DanmakuFlameMaster's DanmakuView (master.flame.danmaku, not served by any registry): an empty view;
// the app adds no comments to it.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DanmakuView extends View {

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
