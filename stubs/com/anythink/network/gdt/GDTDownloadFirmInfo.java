// Stand-in for TopOn's GDT adapter confirm info (com.anythink.network.gdt): the app page of a GDT download ad
// and the callback that goes on with or drops the download. The stand-in serves no download ads.
package com.anythink.network.gdt;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

public class GDTDownloadFirmInfo extends ATNetworkConfirmInfo {
    public String appInfoUrl;
    public DownloadConfirmCallBack confirmCallBack;
}
