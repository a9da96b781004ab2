/*
 * Callback that passes the MediaRouter route a user clicked to whoever implements it.
 */
package com.zendelio.sport.adapters;

import androidx.mediarouter.media.MediaRouter;

public interface AdapterItemListener {
    void onClickListener(MediaRouter.RouteInfo routeInfo);
}
