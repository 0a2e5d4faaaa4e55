// Stand-in for ShareSDK's Platform (cn.sharesdk, not served by any registry): a share target.
package cn.sharesdk.framework;

public abstract class Platform {
}
