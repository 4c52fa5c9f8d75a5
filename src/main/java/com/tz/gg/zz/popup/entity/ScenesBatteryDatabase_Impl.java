package com.tz.gg.zz.popup.entity;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.codec.base64.Base64Decoder;
import app.dao2.PageDaoImpl;
import app.dao2.PageStore;
import swipeBackLayout.codec.StringDecoder;
import swipeBackLayout.persistence.AdModel;
import swipeBackLayout.persistence.CloseDialogFragment;
import swipeBackLayout.persistence.OpenHelperDelegate;
import swipeBackLayout.persistence.schema.AdListenerRegistry;
import swipeBackLayout.persistence.schema.SchemaUtil;
import swipeBackLayout.sqlite.db.SupportDatabase;
import swipeBackLayout.sqlite.db.SupportOpenHelper;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
  public static final int RESERVED;
  public volatile PageStore dao;

  static {
    RESERVED = 0;
  }

  @Override
  public CloseDialogFragment o0OoO00o() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new CloseDialogFragment(this, _shadowTablesMap, _viewTables, Base64Decoder.decodeWithKey(new byte[]{}, 79));
  }

  @Override
  public SupportOpenHelper o0oOOo(final AdModel config) {
    final OpenHelperDelegate _openCallback = new OpenHelperDelegate(config, new OpenHelperDelegate.Callback(2) {
      @Override
      public void o00o00o(final SupportDatabase db) {
        db.execSQL(Base64Decoder.decodeWithKey(new byte[]{}, 33));
        db.execSQL(Base64Decoder.decodeWithKey(new byte[]{}, 147));
        db.execSQL(StringDecoder.decodeString(new byte[]{}, 189));
      }

      @Override
      public void oOoOo0O0(final SupportDatabase db) {
      }

      @Override
      public void o000oooO(final SupportDatabase db) {
        SchemaUtil.dropAllTables(db);
      }

      @Override
      public void o0OoO00o(final SupportDatabase db) {
        if (ScenesBatteryDatabase_Impl.this.oooo00Oo != null) {
          final int _size = ScenesBatteryDatabase_Impl.this.oooo00Oo.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.oooo00Oo.get(_i));
          }
        }
      }

      @Override
      public void o0oOOo(final SupportDatabase db) {
        ScenesBatteryDatabase_Impl.this.o00o00o_4 = db;
        ScenesBatteryDatabase_Impl.this.OooOooO(db);
        if (ScenesBatteryDatabase_Impl.this.oooo00Oo != null) {
          final int _size = ScenesBatteryDatabase_Impl.this.oooo00Oo.size();
          for (int _i = 0; _i < _size; _i++) {
            ScenesBatteryDatabase_Impl.this.oooo00Oo.get(_i).o00o00o(db);
          }
        }
      }

      @Override
      public void ooooOOo(final SupportDatabase db) {
        db.execSQL(StringDecoder.decodeString(new byte[]{}, 150));
        if (ScenesBatteryDatabase_Impl.this.oooo00Oo != null) {
          final int _size = ScenesBatteryDatabase_Impl.this.oooo00Oo.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.oooo00Oo.get(_i));
          }
        }
      }

      // Compares the expected table layout with the one found in the database.
      @Override
      public OpenHelperDelegate.ValidationResult o0O00OOo(final SupportDatabase db) {
        final HashMap<String, AdListenerRegistry.AdEvent> _columnsOooPage = new HashMap<String, AdListenerRegistry.AdEvent>(3);
        _columnsOooPage.put(StringDecoder.decodeString(new byte[]{}, 119), new AdListenerRegistry.AdEvent(StringDecoder.decodeString(new byte[]{}, 20), Base64Decoder.decodeWithKey(new byte[]{}, 58), false, 1, null, 1));
        _columnsOooPage.put(StringDecoder.decodeString(new byte[]{}, 17), new AdListenerRegistry.AdEvent(StringDecoder.decodeString(new byte[]{}, 1), Base64Decoder.decodeWithKey(new byte[]{}, 142), true, 0, null, 1));
        _columnsOooPage.put(StringDecoder.decodeString(new byte[]{}, 198), new AdListenerRegistry.AdEvent(Base64Decoder.decodeWithKey(new byte[]{}, 13), Base64Decoder.decodeWithKey(new byte[]{}, 156), true, 0, null, 1));
        final HashSet<AdListenerRegistry.ForeignKey> _foreignKeysPage = new HashSet<AdListenerRegistry.ForeignKey>(0);
        final HashSet<AdListenerRegistry.Index> _indicesPage = new HashSet<AdListenerRegistry.Index>(0);
        final AdListenerRegistry _infoPage = new AdListenerRegistry(Base64Decoder.decodeWithKey(new byte[]{}, 61), _columnsOooPage, _foreignKeysPage, _indicesPage);
        final AdListenerRegistry _existingPage = AdListenerRegistry.read(db, Base64Decoder.decodeWithKey(new byte[]{}, 15));
        if (!_infoPage.equals(_existingPage)) {
          return new OpenHelperDelegate.ValidationResult(false, StringDecoder.decodeString(new byte[]{}, 61) + _infoPage + StringDecoder.decodeString(new byte[]{}, 144) + _existingPage);
        }
        return new OpenHelperDelegate.ValidationResult(true, null);
      }
    }, StringDecoder.decodeString(new byte[]{}, 18), Base64Decoder.decodeWithKey(new byte[]{}, 93));
    final Context context = config.context;
    final String name = config.name;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportOpenHelper.Configuration _sqliteConfig = new SupportOpenHelper.Configuration(context, name, _openCallback, false);
    return config.openHelperFactory.create(_sqliteConfig);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> oOoOo0O0() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PageStore.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PageStore pageStore() {
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new PageDaoImpl(this);
        }
        return dao;
      }
    }
  }
}
