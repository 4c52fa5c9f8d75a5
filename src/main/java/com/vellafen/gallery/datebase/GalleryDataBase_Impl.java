package com.vellafen.gallery.datebase;

import app.codec.base64.Base64Decoder;
import app.dao.EntryDao;
import app.dao.MediaDaoImpl;
import swipeBackLayout.ByteDecoder.StringDecoder;
import swipeBackLayout.room.AdModel;
import swipeBackLayout.room.CloseDialogFragment;
import swipeBackLayout.room.OpenHelper;
import swipeBackLayout.room.util.AdListenerRegistry;
import swipeBackLayout.room.util.SchemaDropper;
import swipeBackLayout.sqlite.db.SupportDatabase;
import swipeBackLayout.sqlite.db.SupportOpenHelper;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class GalleryDataBase_Impl extends GalleryDataBase {
    public static final int INITIAL_VALUE;
    public volatile EntryDao _galleryDao;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public CloseDialogFragment createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new CloseDialogFragment(this, _shadowTablesMap, _viewTables, Base64Decoder.decodeWithKey(new byte[]{},10));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(EntryDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public SupportOpenHelper createOpenHelper(AdModel configuration) {
        final OpenHelper _openHelper = new OpenHelper(configuration, new OpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportDatabase _db) {
                _db.execSQL(StringDecoder.decodeString(new byte[]{},61));
                _db.execSQL(StringDecoder.decodeString(new byte[]{},36));
                _db.execSQL(Base64Decoder.decodeWithKey(new byte[]{},254));
            }

            @Override
            public void dropAllTables(SupportDatabase _db) {
                _db.execSQL(Base64Decoder.decodeWithKey(new byte[]{},23));
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportDatabase _db) {
                SchemaDropper.drop(_db);
            }

            @Override
            public void onPostMigrate(SupportDatabase _db) {
            }

            @Override
            public OpenHelper.ValidationResult onValidateSchema(SupportDatabase _db) {
                final HashMap<String, AdListenerRegistry.AdEvent> _columnsOKDDDx = new HashMap<String, AdListenerRegistry.AdEvent>(5);
                _columnsOKDDDx.put(StringDecoder.decodeString(new byte[]{}, 137), new AdListenerRegistry.AdEvent(StringDecoder.decodeString(new byte[]{}, 247), Base64Decoder.decodeWithKey(new byte[]{}, 109), true, 1, null, 1));
                _columnsOKDDDx.put(StringDecoder.decodeString(new byte[]{}, 160), new AdListenerRegistry.AdEvent(Base64Decoder.decodeWithKey(new byte[]{}, 201), StringDecoder.decodeString(new byte[]{}, 191), false, 0, null, 1));
                _columnsOKDDDx.put(StringDecoder.decodeString(new byte[]{}, 89), new AdListenerRegistry.AdEvent(StringDecoder.decodeString(new byte[]{}, 156), Base64Decoder.decodeWithKey(new byte[]{}, 242), false, 0, null, 1));
                _columnsOKDDDx.put(StringDecoder.decodeString(new byte[]{}, 163), new AdListenerRegistry.AdEvent(StringDecoder.decodeString(new byte[]{}, 42), Base64Decoder.decodeWithKey(new byte[]{}, 70), false, 0, null, 1));
                _columnsOKDDDx.put(Base64Decoder.decodeWithKey(new byte[]{}, 97), new AdListenerRegistry.AdEvent(StringDecoder.decodeString(new byte[]{}, 148), Base64Decoder.decodeWithKey(new byte[]{}, 156), false, 0, null, 1));
                final HashSet<AdListenerRegistry.ForeignKey> _foreignKeysxvetEq = new HashSet<AdListenerRegistry.ForeignKey>(0);
                final HashSet<AdListenerRegistry.Index> _indicesGDSaVV = new HashSet<AdListenerRegistry.Index>(0);
                final AdListenerRegistry _infoOKDDDx = new AdListenerRegistry(Base64Decoder.decodeWithKey(new byte[]{}, 102), _columnsOKDDDx, _foreignKeysxvetEq, _indicesGDSaVV);
                final AdListenerRegistry _existingOKDDDx = AdListenerRegistry.read(_db, StringDecoder.decodeString(new byte[]{}, 30));
                if (!_infoOKDDDx.equals(_existingOKDDDx)) {
                    return new OpenHelper.ValidationResult(false, (Base64Decoder.decodeWithKey(new byte[]{}, 74) + _infoOKDDDx + Base64Decoder.decodeWithKey(new byte[]{}, 202) + _existingOKDDDx));
                }
                return new OpenHelper.ValidationResult(true, null);
            }
        }, Base64Decoder.decodeWithKey(new byte[]{}, 209), Base64Decoder.decodeWithKey(new byte[]{}, 208));
        final Context _context = configuration.context;
        final String _name = configuration.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportOpenHelper.Configuration _sqliteConfig = new SupportOpenHelper.Configuration(_context, _name, _openHelper, false);
        final SupportOpenHelper _helper = configuration.factory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public EntryDao galleryDao() {
        if (_galleryDao != null) {
            return _galleryDao;
        } else {
            synchronized(this) {
                if(_galleryDao == null) {
                    _galleryDao = new MediaDaoImpl(this);
                }
                return _galleryDao;
            }
        }
    }
}
