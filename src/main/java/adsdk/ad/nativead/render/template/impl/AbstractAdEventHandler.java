/*
 * Abstract base that declares DrawAd.AdData but adds no members of its own.
 */
package adsdk.ad.nativead.render.template.impl;

 public abstract class AbstractAdEventHandler implements DrawAd.AdData {
}
