// Stand-in for TopOn's ATNetworkConfirmInfo (com.anythink.core.api): a network's download-confirm data.
package com.anythink.core.api;

public abstract class ATNetworkConfirmInfo {
}
