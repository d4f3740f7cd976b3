/* Stand-in (vekil) for Fabric Loader's mixin global property service: bir map. */
package net.fabricmc.loader.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

public class OzellikServisi implements IGlobalPropertyService {
    private record Anahtar(String ad) implements IPropertyKey {
    }

    private final Map<IPropertyKey, Object> degerler = new ConcurrentHashMap<>();

    @Override
    public IPropertyKey resolveKey(String ad) {
        return new Anahtar(ad);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey anahtar) {
        return (T) degerler.get(anahtar);
    }

    @Override
    public void setProperty(IPropertyKey anahtar, Object deger) {
        if (deger == null) degerler.remove(anahtar);
        else degerler.put(anahtar, deger);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey anahtar, T varsayilan) {
        return (T) degerler.getOrDefault(anahtar, varsayilan);
    }

    @Override
    public String getPropertyString(IPropertyKey anahtar, String varsayilan) {
        Object d = degerler.get(anahtar);
        return d != null ? d.toString() : varsayilan;
    }
}
