/*
 * Describes the StatementComment entity to the ObjectBox store: its names, id getter, cursor
 * factory and seven persisted properties. Each property is a Property carrying its ordinal,
 * property id, Java type and stored name. Boxes and queries reach this metadata through the single
 * __INSTANCE, and StatementCommentCursor.Factory, created here, builds the cursors that write
 * rows. The user and createdAt fields are stored as a string and a long, and the named converter
 * classes map them to CommentUser and ZonedDateTime.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "StatementComment".
 */
public final class StatementComment_ implements EntityInfo<StatementComment> {

    public static final java.lang.String __DB_NAME = "StatementComment";
    public static final int __ENTITY_ID = 24;
    public static final java.lang.String __ENTITY_NAME = "StatementComment";
    public static final java.lang.Class<StatementComment> __ENTITY_CLASS = StatementComment.class;
    public static final io.objectbox.internal.CursorFactory<StatementComment> __CURSOR_FACTORY = new StatementCommentCursor.Factory();
    public static final StatementCommentIdGetter __ID_GETTER = new StatementCommentIdGetter();
    /**
     * __INSTANCE is declared before the properties because each Property constructor receives it;
     * Java initialises static fields in source order, so moving it below them would hand them
     * null.
     */
    public static final StatementComment_ __INSTANCE = new StatementComment_();

    /**
     * id is the one property flagged as the id by the true argument; the second and third numbers
     * are the ordinal within __ALL_PROPERTIES and the property id the cursor uses when writing.
     */
    public static final io.objectbox.Property<StatementComment> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");


    public static final io.objectbox.Property<StatementComment> remoteId = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "remoteId");


    public static final io.objectbox.Property<StatementComment> remoteBusinessId = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "remoteBusinessId");


    public static final io.objectbox.Property<StatementComment> statementHash = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "statementHash");


    /**
     * user has a String column, and CommentUserConverter maps that string to and from a
     * CommentUser object, so the stored value is the converted string, not the object.
     */
    public static final io.objectbox.Property<StatementComment> user = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "user", false, "user", com.galrodex.invoicely.android.data.local.objectbox.converter.CommentUserConverter.class, com.galrodex.invoicely.android.data.model.CommentUser.class);


    public static final io.objectbox.Property<StatementComment> text = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "text");


    /**
     * createdAt is kept as a long column, converted from a ZonedDateTime by ZonedDateTimeConverter
     * on the way in and back on the way out.
     */
    public static final io.objectbox.Property<StatementComment> createdAt = new io.objectbox.Property<>(__INSTANCE, 6, 7, long.class, "createdAt", false, "createdAt", com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter.class, org.threeten.bp.ZonedDateTime.class);
    
    /**
     * The array lists the properties in ordinal order 0 to 6, so each index matches the second
     * constructor argument of its Property.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<StatementComment>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        remoteId,
        remoteBusinessId,
        statementHash,
        user,
        text,
        createdAt
    };
    
    public static final io.objectbox.Property<StatementComment> __ID_PROPERTY = id;

    public static final class StatementCommentIdGetter implements io.objectbox.internal.IdGetter<StatementComment> {
        @Override
        public long getId(StatementComment object) {
            return object.getId();
        }
    }

    @Override
    public io.objectbox.Property<StatementComment>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public io.objectbox.Property<StatementComment> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<StatementComment> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<StatementComment> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public java.lang.Class<StatementComment> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public java.lang.String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public java.lang.String getEntityName() {
        return __ENTITY_NAME;
    }

}
