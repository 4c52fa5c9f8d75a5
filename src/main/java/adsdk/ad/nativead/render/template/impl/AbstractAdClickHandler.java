/*
 * Abstract base that declares DrawAd.TitleProvider but adds no members of its own.
 */
package adsdk.ad.nativead.render.template.impl;

 public abstract class AbstractAdClickHandler implements DrawAd.TitleProvider {
}
