/*
 * Builds the ObjectBox schema for 26 stored entity types as a byte array and hands it to a
 * BoxStoreBuilder. builder() gets that array from getModel(), passes it to the BoxStoreBuilder
 * constructor, and then registers one entity info object per entity in the same order getModel()
 * builds them. getModel() first sets the model-wide highest entity, index and relation ids. It
 * then runs one buildEntity method per entity against a single shared ModelBuilder and serializes
 * the result. Each buildEntity method opens an entity by name and sets its id pair and its
 * highest-property-id pair. It then declares typed properties with ids, uids, flags and optional
 * indexes, and closes the entity with entityDone().
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Holds only static methods and no fields. Each getModel() call starts from a new ModelBuilder, so
 * repeated calls never share or accumulate entity declarations.
 */
public class MyObjectBox {

    /**
     * Returns the builder before any store is built, so the caller can still set options on it and
     * then call build(). Because getModel() runs inside the constructor call, each builder() call
     * rebuilds the model bytes from the literals below.
     */
    public static BoxStoreBuilder builder() {
        // The model bytes go in first. The entity(...) registrations that follow pair a Java-side
        // info object with each entity those bytes name, so the two sets have to describe the same
        // 26 entities.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // These 26 registrations follow the same order as the buildEntity calls in getModel().
        // Adding an entity means adding a line here and a buildEntity call there, with its name
        // spelled the same in both places.
        builder.entity(com.galrodex.invoicely.android.data.model.CategoryTag_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.FileInfo_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.Client_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.Expense_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.Estimate_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.Mileage_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.Contact_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.Invoice_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.Payment_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.CategoryTax_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.CategoryExpense_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.User_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.Time_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.StatementActivity_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.StatementComment_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.CategoryShipping_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.CategoryItem_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.RecurringInvoiceProfile_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.CategoryTrip_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.CategoryTask_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.Business_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.Settings_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.CategoryDiscount_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.Bill_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.Subscription_.__INSTANCE);
        builder.entity(com.galrodex.invoicely.android.data.model.RecurringBillProfile_.__INSTANCE);
        // Nothing is opened or written yet at this point; the returned builder only holds the
        // model bytes and the registered entity infos.
        return builder;
    }

    /**
     * Returns the serialized schema. Every id and uid below is a literal, so each call produces
     * the same model, and the ids and uids are what tie this model to data already stored under
     * it.
     */
    public static byte[] getModel() {
        // This single ModelBuilder is passed to every buildEntity method in turn. Each method adds
        // one entity to it and closes that entity before the next method opens another.
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last entity id is 29, which is User's id in buildEntityUser. The uid on the next
        // line is User's uid too. A new entity must take 30 with a fresh uid, and both this pair
        // and the entity's id(...) call must change together.
        modelBuilder.lastEntityId(29, 1263226471853722298L);
        // The last index id is 24, and the uid on the next line is the one on User's hash index
        // indexId(24, ...). Index ids run from 1 for Invoice up to 24 for User with no gaps. A new index
        // takes 25.
        modelBuilder.lastIndexId(24, 3998789226635421996L);
        // No entity in this file declares a relation, yet the model still records 8 as its highest
        // relation id, paired with this uid. A new relation would take 9, and this call would then
        // have to carry 9 and the new relation's uid.
        modelBuilder.lastRelationId(8, 5082163220925777584L);
        // This call order sets the order of entities inside the model bytes and matches the
        // registration order in builder(). Entity ids come from each method's own id(...) call,
        // not from this position: the first call here builds entity 13, and Invoice, built eighth,
        // is entity 1.
        buildEntityCategoryTag(modelBuilder);
        buildEntityFileInfo(modelBuilder);
        buildEntityClient(modelBuilder);
        buildEntityExpense(modelBuilder);
        buildEntityEstimate(modelBuilder);
        buildEntityMileage(modelBuilder);
        buildEntityContact(modelBuilder);
        buildEntityInvoice(modelBuilder);
        buildEntityPayment(modelBuilder);
        buildEntityCategoryTax(modelBuilder);
        buildEntityCategoryExpense(modelBuilder);
        // User sits in the middle of this sequence but holds the highest entity id (29) and the
        // highest index id (24). That is why both model-wide last-id pairs above repeat uids found
        // inside buildEntityUser.
        buildEntityUser(modelBuilder);
        buildEntityTime(modelBuilder);
        buildEntityStatementActivity(modelBuilder);
        buildEntityStatementComment(modelBuilder);
        buildEntityCategoryShipping(modelBuilder);
        buildEntityCategoryItem(modelBuilder);
        buildEntityRecurringInvoiceProfile(modelBuilder);
        buildEntityCategoryTrip(modelBuilder);
        buildEntityCategoryTask(modelBuilder);
        buildEntityBusiness(modelBuilder);
        buildEntitySettings(modelBuilder);
        buildEntityCategoryDiscount(modelBuilder);
        buildEntityBill(modelBuilder);
        buildEntitySubscription(modelBuilder);
        buildEntityRecurringBillProfile(modelBuilder);

        // build() serializes everything declared above. It has to come after the last buildEntity
        // call, because anything added later would not be in the returned bytes.
        return modelBuilder.build();
    }

    /**
     * CategoryTag is entity 13. Its last property id is 10 (asDefault), and the lastPropertyId(...) call
     * repeats that property's uid. A new property here takes id 11.
     */
    public static void buildEntityCategoryTag(ModelBuilder modelBuilder) {
        // Every buildEntity method in this file starts with modelBuilder.entity(name). The string
        // given there is the entity name the model stores, and it is the same name builder()
        // relies on when it registers CategoryTag_.
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CategoryTag");
        // Every id(...) call in this file is entity id then entity uid. Every lastPropertyId(...) call is last
        // property id then that property's uid, and it must always name the highest property id
        // the entity declares.
        entityBuilder.id(13, 1089524907239256568L);
        entityBuilder.lastPropertyId(10, 2489339984858626441L);
        // The second argument to property is a type code. The pattern in this file is 6 for ids,
        // timestamps and remote ids, 9 for text, 8 for rates and amounts, 1 for flags and 5 for
        // counts.
        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        // As in every entity here, the property named id is a long that gets flags(1). Its
        // property id is 1 in most entities; CategoryItem is the exception.
        idProp.id(1, 27233475990619600L);
        idProp.flags(1);

        ModelBuilder.PropertyBuilder hashProp = entityBuilder.property("hash", 9);
        // hash is the second property of most entities in this file. In CategoryTag it also owns
        // index 9, one of the eight category-style entities whose hash indexes take ids 9 through
        // 16.
        hashProp.id(2, 284749128385552751L);
        // Flag 2080 is used throughout this file on hash-like string properties that also declare
        // an index through indexId(...).
        hashProp.flags(2080);
        // indexId(...) takes an index id and its uid. Index ids must be unique across the whole model,
        // not only within one entity.
        hashProp.indexId(9, 8459750839142317012L);

        // Text properties that have no index never get a flags(...) call anywhere in this file.
        // Each one is declared in a single chained line with its id pair.
        entityBuilder.property("name", 9).id(3, 3377204166729617507L);

        entityBuilder.property("description", 9).id(4, 6034259075515692933L);

        // rate is a double with flags 4. Amount-like doubles across the file use that same
        // pairing, as do booleans other than those in the two recurring profiles.
        ModelBuilder.PropertyBuilder rateProp = entityBuilder.property("rate", 8);
        rateProp.id(5, 1852579140799623928L);
        rateProp.flags(4);

        entityBuilder.property("unit", 9).id(6, 6433296106947890053L);

        // deleted is a boolean with flags 4. Every entity here with a deleted property gives it
        // this same type and flag.
        ModelBuilder.PropertyBuilder deletedProp = entityBuilder.property("deleted", 1);
        deletedProp.id(7, 6347617299654155051L);
        deletedProp.flags(4);

        // asDefault is declared before remoteBusinessId but holds id 10. Id 9 belongs to no
        // property in CategoryTag, so the used ids are 1 to 8 and then 10. A new property still
        // takes 11 from lastPropertyId rather than filling the gap at 9.
        ModelBuilder.PropertyBuilder defaultProp = entityBuilder.property("asDefault", 1);
        defaultProp.id(10, 2489339984858626441L);
        defaultProp.flags(4);

        // Every entity except Business, User and Subscription declares a remoteBusinessId, and in
        // each case it is a long with flags 4.
        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(8, 7201404873999514117L);
        remoteBusinessIdProp.flags(4);

        // entityDone() closes CategoryTag on the shared ModelBuilder. Each buildEntity method ends
        // this way, so the next method's entity(...) call never starts while an earlier entity is
        // still open.
        entityBuilder.entityDone();
    }

    /**
     * FileInfo is entity 26, with properties 1 to 10 and no unused ids in between. Its highest id,
     * 10, belongs to localUri, the last property declared, whose uid matches the
     * lastPropertyId(...) call.
     */
    public static void buildEntityFileInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FileInfo");
        entityBuilder.id(26, 7344501746299874545L);
        entityBuilder.lastPropertyId(10, 3793747022622234911L);
        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 4020821103271093912L);
        idProp.flags(1);

        // remoteId is a long with flags 44 and index 21. Flags 44 appears only on indexed long
        // properties in this file: the remoteIds of FileInfo and Contact, and Subscription's
        // subscriptionId, each with its own index id.
        ModelBuilder.PropertyBuilder remoteIdProp = entityBuilder.property("remoteId", 6);
        remoteIdProp.id(2, 4693823671783884441L);
        remoteIdProp.flags(44);
        remoteIdProp.indexId(21, 644843460600407876L);

        // remoteBusinessId is declared third but holds id 8. The declaration order in this method
        // does not follow the ids: 1, 2, 8, 9, 3, 4 and so on.
        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(8, 2728053431090109675L);
        remoteBusinessIdProp.flags(4);

        // Unlike most entities here, FileInfo's hash is plain text with no flags and no index.
        // Contact and StatementActivity declare hash the same way.
        entityBuilder.property("hash", 9).id(9, 3077082175486849749L);

        entityBuilder.property("url", 9).id(3, 2064925317420371095L);

        entityBuilder.property("name", 9).id(4, 6814882620842659847L);

        // size is a long with flags 4, the same pairing as remoteBusinessId. It differs from
        // createdAt below, which is a long with flags 2.
        ModelBuilder.PropertyBuilder sizeProp = entityBuilder.property("size", 6);
        sizeProp.id(5, 2870360559779610375L);
        sizeProp.flags(4);

        ModelBuilder.PropertyBuilder deletedProp = entityBuilder.property("deleted", 1);
        deletedProp.id(6, 6811114843382166478L);
        deletedProp.flags(4);

        // createdAt is a long with flags 2. That pairing is used across the file for date,
        // dueDate, createdAt, updatedAt and recurringStartDate, and also for User's
        // subscriptionId.
        ModelBuilder.PropertyBuilder createdAtProp = entityBuilder.property("createdAt", 6);
        createdAtProp.id(7, 3379254225257432140L);
        createdAtProp.flags(2);

        // localUri is declared last and holds the highest id, 10. Adding a property here means
        // using id 11 and updating lastPropertyId(...) to the new property's id and uid.
        entityBuilder.property("localUri", 9).id(10, 3793747022622234911L);

        entityBuilder.entityDone();
    }

    /**
     * Client is entity 3 and owns hash index 3. Its property ids run from 1 to 25 except 18, which
     * no property in Client uses. The next new property takes 26 from lastPropertyId, not the
     * unused 18.
     */
    public static void buildEntityClient(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Client");
        entityBuilder.id(3, 3794529060890248405L);
        entityBuilder.lastPropertyId(25, 8500599926885404215L);

        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 871074586865174109L);
        idProp.flags(1);

        // In Client, remoteBusinessId takes id 2 and hash takes 3. Most other entities give hash
        // id 2, so the same name can carry different ids from one entity to the next.
        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(2, 2025043828891863093L);
        remoteBusinessIdProp.flags(4);

        ModelBuilder.PropertyBuilder hashProp = entityBuilder.property("hash", 9);
        hashProp.id(3, 7733640626852583673L);
        hashProp.flags(2080);
        hashProp.indexId(3, 1920296738647771376L);

        // archived is a boolean with flags 4, like personal and deleted further down.
        ModelBuilder.PropertyBuilder archivedProp = entityBuilder.property("archived", 1);
        archivedProp.id(4, 6136342205994110551L);
        archivedProp.flags(4);

        // Text fields 5 to 17 follow in id order with two exceptions: currency and language are
        // declared among them but hold ids 22 and 23.
        entityBuilder.property("companyName", 9).id(5, 3034093676497121761L);

        entityBuilder.property("firstName", 9).id(6, 8950588950874489211L);

        entityBuilder.property("lastName", 9).id(7, 3015972350047597088L);

        entityBuilder.property("email", 9).id(8, 7530802582335413959L);

        // currency and language hold ids 22 and 23 even though they sit between email (8) and
        // address1 (9). Moving these lines would not change either property's identity, because
        // each one keeps its own id and uid.
        entityBuilder.property("currency", 9).id(22, 9205426060306234085L);

        entityBuilder.property("language", 9).id(23, 51872410206024190L);

        entityBuilder.property("address1", 9).id(9, 3595285231236444283L);

        entityBuilder.property("address2", 9).id(10, 185392535702256907L);

        entityBuilder.property("city", 9).id(11, 3728997414772198470L);

        entityBuilder.property("state", 9).id(12, 7090277497749733666L);

        entityBuilder.property("zipCode", 9).id(13, 464056285712470976L);

        entityBuilder.property("countryCode", 9).id(14, 6141838615750942163L);

        entityBuilder.property("phoneNumber", 9).id(15, 524487105776877837L);

        entityBuilder.property("faxNumber", 9).id(16, 3565087360373137357L);

        entityBuilder.property("websiteUrl", 9).id(17, 8337738062428293666L);

        // taxId holds 19, right after websiteUrl's 17; id 18 belongs to no property in this
        // entity.
        entityBuilder.property("taxId", 9).id(19, 887775307335700143L);

        entityBuilder.property("notes", 9).id(20, 612288404650992032L);

        // personal is a boolean with flags 4. Business keeps a similar flag under the name
        // isPersonal.
        ModelBuilder.PropertyBuilder personalProp = entityBuilder.property("personal", 1);
        personalProp.id(21, 5588785340616777050L);
        personalProp.flags(4);

        ModelBuilder.PropertyBuilder deletedProp = entityBuilder.property("deleted", 1);
        // deleted has the highest id, 25, so its uid is the one repeated in the lastPropertyId(...) call above.
        deletedProp.id(25, 8500599926885404215L);
        deletedProp.flags(4);

        // customFields is declared last but holds id 24, one below deleted's 25. Business also has
        // a customFields text property, under id 25.
        entityBuilder.property("customFields", 9).id(24, 6463354784567374923L);

        entityBuilder.entityDone();
    }

    /**
     * Expense is entity 6, with properties 1 to 15. files (15) is the last, and its uid matches
     * lastPropertyId(...).
     */
    public static void buildEntityExpense(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Expense");
        // Expense owns hash index 6.
        entityBuilder.id(6, 4847097194399989196L);
        entityBuilder.lastPropertyId(15, 3637480840394917392L);

        // Expense, Mileage and Time share this property layout up to deleted at id 11.
        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 5650070427208907349L);
        idProp.flags(1);

        ModelBuilder.PropertyBuilder hashProp = entityBuilder.property("hash", 9);
        hashProp.id(2, 377441069175898400L);
        hashProp.flags(2080);
        hashProp.indexId(6, 8384707173338987870L);

        // date is a long with flags 2, the same pairing as createdAt and updatedAt below.
        ModelBuilder.PropertyBuilder dateProp = entityBuilder.property("date", 6);
        dateProp.id(3, 6554675363592216384L);
        dateProp.flags(2);

        entityBuilder.property("description", 9).id(4, 6340056197004746364L);

        entityBuilder.property("name", 9).id(5, 896544368149460459L);

        // rate and amount are both doubles with flags 4.
        ModelBuilder.PropertyBuilder rateProp = entityBuilder.property("rate", 8);
        rateProp.id(6, 187995515459225145L);
        rateProp.flags(4);

        ModelBuilder.PropertyBuilder amountProp = entityBuilder.property("amount", 8);
        amountProp.id(7, 7102517506119228550L);
        amountProp.flags(4);

        // billed is a boolean with flags 4. Mileage and Time declare billed with the same id, type
        // and flags.
        ModelBuilder.PropertyBuilder billedProp = entityBuilder.property("billed", 1);
        billedProp.id(8, 5860867960359443840L);
        billedProp.flags(4);

        ModelBuilder.PropertyBuilder createdAtProp = entityBuilder.property("createdAt", 6);
        createdAtProp.id(9, 6986919758373286564L);
        createdAtProp.flags(2);

        ModelBuilder.PropertyBuilder updatedAtProp = entityBuilder.property("updatedAt", 6);
        updatedAtProp.id(10, 6718731008065323897L);
        updatedAtProp.flags(2);

        ModelBuilder.PropertyBuilder deletedProp = entityBuilder.property("deleted", 1);
        deletedProp.id(11, 1869846610542513034L);
        deletedProp.flags(4);

        // connectionHash holds id 13 but is declared before remoteBusinessId, which holds 12.
        // Mileage uses the same two ids for these same two names, while Time moves connectionHash
        // to 14.
        entityBuilder.property("connectionHash", 9).id(13, 2506701957107318584L);

        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(12, 8389608399707403516L);
        remoteBusinessIdProp.flags(4);

        // tags and files are single text properties with ids 14 and 15. Whatever list structure
        // they represent is held as one string per row.
        entityBuilder.property("tags", 9).id(14, 8508573172721735165L);

        entityBuilder.property("files", 9).id(15, 3637480840394917392L);

        entityBuilder.entityDone();
    }

    /**
     * Estimate is entity 5 and owns hash index 5. Its properties cover every id from 1 to 34 with
     * no gaps. Invoice and Bill declare the same names with the same ids, types and flags; only
     * the uids differ.
     */
    public static void buildEntityEstimate(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Estimate");
        entityBuilder.id(5, 1613072766318933779L);
        entityBuilder.lastPropertyId(34, 7232833825169639619L);

        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 6450660197894857704L);
        idProp.flags(1);

        ModelBuilder.PropertyBuilder hashProp = entityBuilder.property("hash", 9);
        hashProp.id(2, 417945358552836679L);
        hashProp.flags(2080);
        hashProp.indexId(5, 7671767467939479589L);

        // recurringProfileHash holds the highest id, 34, so its uid is the one lastPropertyId(...)
        // repeats. Unlike hash above, it is plain text with no index.
        entityBuilder.property("recurringProfileHash", 9).id(34, 7232833825169639619L);

        // title, summary, status and number are plain text. status and number are held as strings,
        // not as the int type 5.
        entityBuilder.property("title", 9).id(3, 5346635338771228523L);

        entityBuilder.property("summary", 9).id(16, 3679867006202114093L);

        entityBuilder.property("status", 9).id(4, 7683434216434320383L);

        entityBuilder.property("number", 9).id(5, 4285338449697888086L);

        entityBuilder.property("referenceNumber", 9).id(24, 3136775662774679699L);

        entityBuilder.property("notes", 9).id(15, 5536046480052919393L);

        entityBuilder.property("currency", 9).id(6, 4213132500402885249L);

        entityBuilder.property("language", 9).id(17, 6717860006300426026L);

        // date, dueDate and createdAt are longs with flags 2.
        ModelBuilder.PropertyBuilder dateProp = entityBuilder.property("date", 6);
        dateProp.id(7, 1719749360292028862L);
        dateProp.flags(2);

        ModelBuilder.PropertyBuilder dueDateProp = entityBuilder.property("dueDate", 6);
        dueDateProp.id(8, 6819494043430894676L);
        dueDateProp.flags(2);

        ModelBuilder.PropertyBuilder createdAtProp = entityBuilder.property("createdAt", 6);
        createdAtProp.id(9, 7877133754499766111L);
        createdAtProp.flags(2);

        // archived and sent are booleans with flags 4. sent holds id 26 even though it is declared
        // right after archived at 10.
        ModelBuilder.PropertyBuilder archivedProp = entityBuilder.property("archived", 1);
        archivedProp.id(10, 278883142111350560L);
        archivedProp.flags(4);

        ModelBuilder.PropertyBuilder sentProp = entityBuilder.property("sent", 1);
        sentProp.id(26, 6852339990353023736L);
        sentProp.flags(4);

        // amount, dueAmount and the two sumDataPayments doubles all carry flags 4. The sumData
        // pair holds ids 27 and 28, out of step with their position in the code.
        ModelBuilder.PropertyBuilder amountProp = entityBuilder.property("amount", 8);
        amountProp.id(11, 3205555876219060521L);
        amountProp.flags(4);

        ModelBuilder.PropertyBuilder dueAmountProp = entityBuilder.property("dueAmount", 8);
        dueAmountProp.id(12, 474843409321888269L);
        dueAmountProp.flags(4);

        ModelBuilder.PropertyBuilder sumDataPaymentsCompletedProp = entityBuilder.property("sumDataPaymentsCompleted", 8);
        sumDataPaymentsCompletedProp.id(27, 304016608064275311L);
        sumDataPaymentsCompletedProp.flags(4);

        ModelBuilder.PropertyBuilder sumDataPaymentsPendingProp = entityBuilder.property("sumDataPaymentsPending", 8);
        sumDataPaymentsPendingProp.id(28, 1987461121046731416L);
        sumDataPaymentsPendingProp.flags(4);

        // paymentOptions is one text property at id 29, just above the sumData pair.
        entityBuilder.property("paymentOptions", 9).id(29, 6563693772297799622L);

        entityBuilder.property("connectionHash", 9).id(13, 95952241891009766L);

        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(14, 6565756919131357537L);
        remoteBusinessIdProp.flags(4);

        // subtotal and the three totals take ids 18 to 21, all doubles with flags 4. The same four
        // names in the recurring profiles take ids 20 to 23.
        ModelBuilder.PropertyBuilder subtotalProp = entityBuilder.property("subtotal", 8);
        subtotalProp.id(18, 7701828613314648782L);
        subtotalProp.flags(4);

        ModelBuilder.PropertyBuilder totalTaxProp = entityBuilder.property("totalTax", 8);
        totalTaxProp.id(19, 7712979806122742718L);
        totalTaxProp.flags(4);

        ModelBuilder.PropertyBuilder totalDiscountProp = entityBuilder.property("totalDiscount", 8);
        totalDiscountProp.id(20, 5044885943374897006L);
        totalDiscountProp.flags(4);

        ModelBuilder.PropertyBuilder totalShippingProp = entityBuilder.property("totalShipping", 8);
        totalShippingProp.id(21, 6512848052179799264L);
        totalShippingProp.flags(4);

        // email holds id 25, between referenceNumber's 24 and sent's 26, though it is declared
        // after the totals.
        entityBuilder.property("email", 9).id(25, 8904418716410170823L);

        // items and pricingItems are single text properties with ids 22 and 23.
        entityBuilder.property("items", 9).id(22, 2529376832007117448L);

        entityBuilder.property("pricingItems", 9).id(23, 4097257632095775319L);

        // These four booleans take ids 30 to 33 with flags 4. The recurring profiles declare the
        // same four names with flags 2.
        ModelBuilder.PropertyBuilder allowPartialPaymentsProp = entityBuilder.property("allowPartialPayments", 1);
        allowPartialPaymentsProp.id(30, 7260602905119424080L);
        allowPartialPaymentsProp.flags(4);

        ModelBuilder.PropertyBuilder sendReceiptsProp = entityBuilder.property("sendReceipts", 1);
        sendReceiptsProp.id(31, 1616653249875562780L);
        sendReceiptsProp.flags(4);

        ModelBuilder.PropertyBuilder sendRemindersProp = entityBuilder.property("sendReminders", 1);
        sendRemindersProp.id(32, 152899221856937834L);
        sendRemindersProp.flags(4);

        ModelBuilder.PropertyBuilder sendAttachPdfProp = entityBuilder.property("sendAttachPdf", 1);
        sendAttachPdfProp.id(33, 923072940783667941L);
        sendAttachPdfProp.flags(4);

        entityBuilder.entityDone();
    }

    /**
     * Mileage is entity 7 and owns hash index 7. Its 15 properties match Expense's names, types,
     * ids and flags one for one; only the uids differ.
     */
    public static void buildEntityMileage(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Mileage");
        entityBuilder.id(7, 3932096296114549632L);
        entityBuilder.lastPropertyId(15, 4108767460816111089L);

        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 3862497641663311233L);
        idProp.flags(1);

        ModelBuilder.PropertyBuilder hashProp = entityBuilder.property("hash", 9);
        hashProp.id(2, 5193297253588567665L);
        hashProp.flags(2080);
        hashProp.indexId(7, 1674446359524218440L);

        ModelBuilder.PropertyBuilder dateProp = entityBuilder.property("date", 6);
        dateProp.id(3, 1965056861143538819L);
        dateProp.flags(2);

        entityBuilder.property("description", 9).id(4, 3770488765500055628L);

        entityBuilder.property("name", 9).id(5, 2527744197662644628L);

        ModelBuilder.PropertyBuilder rateProp = entityBuilder.property("rate", 8);
        rateProp.id(6, 9173174058291541387L);
        rateProp.flags(4);

        ModelBuilder.PropertyBuilder amountProp = entityBuilder.property("amount", 8);
        amountProp.id(7, 8440706573612317558L);
        amountProp.flags(4);

        ModelBuilder.PropertyBuilder billedProp = entityBuilder.property("billed", 1);
        billedProp.id(8, 4603376474497193371L);
        billedProp.flags(4);

        ModelBuilder.PropertyBuilder createdAtProp = entityBuilder.property("createdAt", 6);
        createdAtProp.id(9, 4104092108892952669L);
        createdAtProp.flags(2);

        ModelBuilder.PropertyBuilder updatedAtProp = entityBuilder.property("updatedAt", 6);
        updatedAtProp.id(10, 7293044357135127497L);
        updatedAtProp.flags(2);

        ModelBuilder.PropertyBuilder deletedProp = entityBuilder.property("deleted", 1);
        deletedProp.id(11, 7911324445699217340L);
        deletedProp.flags(4);

        // connectionHash comes before remoteBusinessId here too, holding 13 while remoteBusinessId
        // holds 12.
        entityBuilder.property("connectionHash", 9).id(13, 290592924857836523L);

        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(12, 3711264477842862728L);
        remoteBusinessIdProp.flags(4);

        entityBuilder.property("tags", 9).id(14, 7584305256686956914L);

        // files holds id 15, the highest, so its uid matches lastPropertyId(...) above.
        entityBuilder.property("files", 9).id(15, 4108767460816111089L);

        entityBuilder.entityDone();
    }

    /**
     * Contact is entity 27, with properties 1 to 10 and no unused ids. remoteBusinessId holds id
     * 10 though it is declared second, so its uid is the one lastPropertyId(...) repeats.
     */
    public static void buildEntityContact(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Contact");
        entityBuilder.id(27, 6174859595038366362L);
        entityBuilder.lastPropertyId(10, 6398513121400551255L);

        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 7947459703396585640L);
        idProp.flags(1);

        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(10, 6398513121400551255L);
        remoteBusinessIdProp.flags(4);

        // remoteId carries Contact's only index, 22, as a long with flags 44, the same shape as
        // FileInfo's remoteId.
        ModelBuilder.PropertyBuilder remoteIdProp = entityBuilder.property("remoteId", 6);
        remoteIdProp.id(2, 7628412368131315970L);
        remoteIdProp.flags(44);
        remoteIdProp.indexId(22, 2703485911283918328L);

        // hash is plain text with no index here, as it is in FileInfo and StatementActivity.
        entityBuilder.property("hash", 9).id(3, 183785501587699007L);

        entityBuilder.property("firstName", 9).id(4, 3005625609603830442L);

        entityBuilder.property("lastName", 9).id(5, 2939803106966476985L);

        // Contact uses emailAddress and mobileNumber, where Client and User use the name email and
        // have no mobile field.
        entityBuilder.property("emailAddress", 9).id(6, 550109395877762681L);

        entityBuilder.property("phoneNumber", 9).id(7, 8396607689375366777L);

        entityBuilder.property("mobileNumber", 9).id(8, 2406446952337730361L);

        // connectionHash is the last declared text property, at id 9.
        entityBuilder.property("connectionHash", 9).id(9, 4811994650952975781L);

        entityBuilder.entityDone();
    }

    /**
     * Invoice is entity 1 and owns index 1, the lowest index id in the model. Its property layout
     * matches Estimate's and Bill's id for id.
     */
    public static void buildEntityInvoice(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Invoice");
        entityBuilder.id(1, 454492878926878413L);
        entityBuilder.lastPropertyId(34, 3077763600938784545L);

        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 5221717947126073859L);
        idProp.flags(1);

        ModelBuilder.PropertyBuilder hashProp = entityBuilder.property("hash", 9);
        hashProp.id(2, 3627476120267725957L);
        hashProp.flags(2080);
        hashProp.indexId(1, 4930041222488755825L);

        // recurringProfileHash holds 34, the highest id, and its uid matches lastPropertyId(...)
        // above.
        entityBuilder.property("recurringProfileHash", 9).id(34, 3077763600938784545L);

        entityBuilder.property("title", 9).id(3, 8391712905122508589L);

        entityBuilder.property("summary", 9).id(16, 5906964913249513138L);

        entityBuilder.property("status", 9).id(4, 3310978821073563751L);

        entityBuilder.property("number", 9).id(5, 3849817038493733271L);

        entityBuilder.property("referenceNumber", 9).id(24, 6655181211974372750L);

        entityBuilder.property("notes", 9).id(15, 7998414019212504290L);

        entityBuilder.property("currency", 9).id(6, 1868030160410285654L);

        entityBuilder.property("language", 9).id(17, 658862340863545298L);

        // date and dueDate are longs with flags 2, the same as Estimate and Bill.
        ModelBuilder.PropertyBuilder dateProp = entityBuilder.property("date", 6);
        dateProp.id(7, 7238199001593570272L);
        dateProp.flags(2);

        ModelBuilder.PropertyBuilder dueDateProp = entityBuilder.property("dueDate", 6);
        dueDateProp.id(8, 3360329042013045019L);
        dueDateProp.flags(2);

        ModelBuilder.PropertyBuilder createdAtProp = entityBuilder.property("createdAt", 6);
        createdAtProp.id(9, 5240445476147902738L);
        createdAtProp.flags(2);

        ModelBuilder.PropertyBuilder archivedProp = entityBuilder.property("archived", 1);
        archivedProp.id(10, 7687647890210588353L);
        archivedProp.flags(4);

        // sent holds id 26 and sits beside archived at 10, the same arrangement used in Estimate
        // and Bill.
        ModelBuilder.PropertyBuilder sentProp = entityBuilder.property("sent", 1);
        sentProp.id(26, 3274943520405820772L);
        sentProp.flags(4);

        ModelBuilder.PropertyBuilder amountProp = entityBuilder.property("amount", 8);
        amountProp.id(11, 8123441683625910766L);
        amountProp.flags(4);

        ModelBuilder.PropertyBuilder dueAmountProp = entityBuilder.property("dueAmount", 8);
        dueAmountProp.id(12, 2658408044068662657L);
        dueAmountProp.flags(4);

        // The sumDataPayments doubles take 27 and 28, and paymentOptions below takes 29.
        ModelBuilder.PropertyBuilder sumDataPaymentsCompletedProp = entityBuilder.property("sumDataPaymentsCompleted", 8);
        sumDataPaymentsCompletedProp.id(27, 1467439902373249826L);
        sumDataPaymentsCompletedProp.flags(4);

        ModelBuilder.PropertyBuilder sumDataPaymentsPendingProp = entityBuilder.property("sumDataPaymentsPending", 8);
        sumDataPaymentsPendingProp.id(28, 6728905211411352974L);
        sumDataPaymentsPendingProp.flags(4);

        entityBuilder.property("paymentOptions", 9).id(29, 2738091767236441032L);

        entityBuilder.property("connectionHash", 9).id(13, 1548999485290685316L);

        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(14, 1072161364366354635L);
        remoteBusinessIdProp.flags(4);

        // subtotal and the three totals take ids 18 to 21, all doubles with flags 4.
        ModelBuilder.PropertyBuilder subtotalProp = entityBuilder.property("subtotal", 8);
        subtotalProp.id(18, 4611932836338571828L);
        subtotalProp.flags(4);

        ModelBuilder.PropertyBuilder totalTaxProp = entityBuilder.property("totalTax", 8);
        totalTaxProp.id(19, 5786917837282457682L);
        totalTaxProp.flags(4);

        ModelBuilder.PropertyBuilder totalDiscountProp = entityBuilder.property("totalDiscount", 8);
        totalDiscountProp.id(20, 2035545194074220193L);
        totalDiscountProp.flags(4);

        ModelBuilder.PropertyBuilder totalShippingProp = entityBuilder.property("totalShipping", 8);
        totalShippingProp.id(21, 8600055920890360386L);
        totalShippingProp.flags(4);

        // email holds id 25 among text properties.
        entityBuilder.property("email", 9).id(25, 935990530324302706L);

        entityBuilder.property("items", 9).id(22, 3404623701618262278L);

        entityBuilder.property("pricingItems", 9).id(23, 7166363120102469809L);

        // The four send and payment booleans take ids 30 to 33 with flags 4.
        ModelBuilder.PropertyBuilder allowPartialPaymentsProp = entityBuilder.property("allowPartialPayments", 1);
        allowPartialPaymentsProp.id(30, 7853011276872746185L);
        allowPartialPaymentsProp.flags(4);

        ModelBuilder.PropertyBuilder sendReceiptsProp = entityBuilder.property("sendReceipts", 1);
        sendReceiptsProp.id(31, 1307013579711182820L);
        sendReceiptsProp.flags(4);

        ModelBuilder.PropertyBuilder sendRemindersProp = entityBuilder.property("sendReminders", 1);
        sendRemindersProp.id(32, 4877575720228446612L);
        sendRemindersProp.flags(4);

        ModelBuilder.PropertyBuilder sendAttachPdfProp = entityBuilder.property("sendAttachPdf", 1);
        sendAttachPdfProp.id(33, 335075710808567484L);
        sendAttachPdfProp.flags(4);

        entityBuilder.entityDone();
    }

    /**
     * Payment is entity 22, with highest property id 14. Id 11 belongs to no property, so the used
     * ids are 1 to 10 and 12 to 14.
     */
    public static void buildEntityPayment(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Payment");
        entityBuilder.id(22, 7192626089781254651L);
        entityBuilder.lastPropertyId(14, 2389348742215887667L);

        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 3773947780549630021L);
        idProp.flags(1);

        // remoteId here is text with no flags and no index. FileInfo and Contact use an indexed
        // long under the same name.
        entityBuilder.property("remoteId", 9).id(2, 1135462205283874580L);

        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(3, 7984086847725758705L);
        remoteBusinessIdProp.flags(4);

        // statementHash is plain text with no index. StatementActivity and StatementComment
        // declare a text property with the same name.
        entityBuilder.property("statementHash", 9).id(10, 2175074432664155123L);

        entityBuilder.property("status", 9).id(4, 4398787694006539880L);

        // date and createdAt are longs with flags 2, and amount is a double with flags 4.
        ModelBuilder.PropertyBuilder dateProp = entityBuilder.property("date", 6);
        dateProp.id(5, 5869579457917072097L);
        dateProp.flags(2);

        ModelBuilder.PropertyBuilder amountProp = entityBuilder.property("amount", 8);
        amountProp.id(6, 5179384527589827240L);
        amountProp.flags(4);

        // type and details are single text properties.
        entityBuilder.property("type", 9).id(7, 3753979272239911188L);

        entityBuilder.property("details", 9).id(8, 4780950254223916135L);

        ModelBuilder.PropertyBuilder createdAtProp = entityBuilder.property("createdAt", 6);
        createdAtProp.id(9, 5598326405246916242L);
        createdAtProp.flags(2);

        // receipt is declared after createdAt and holds the highest id, 14, so its uid is the one
        // lastPropertyId(...) repeats.
        entityBuilder.property("receipt", 9).id(14, 2389348742215887667L);

        // tags and files take 12 and 13 here, with 11 unused.
        entityBuilder.property("tags", 9).id(12, 5405897419456477680L);

        entityBuilder.property("files", 9).id(13, 3549691432259829003L);

        entityBuilder.entityDone();
    }

    /**
     * CategoryTax is entity 17. Its last property id is 11 (rateValue), though asDefault also
     * lists 11 with the same uid as lastPropertyId(...).
     */
    public static void buildEntityCategoryTax(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CategoryTax");
        entityBuilder.id(17, 2545600943807214389L);
        entityBuilder.lastPropertyId(11, 8848510819362972281L);
        // flags(1) is also called for Time and CategoryDiscount, and for no other entity. It is always
        // placed before any property.
        entityBuilder.flags(1);

        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 8129094318472255555L);
        idProp.flags(1);

        // CategoryTax owns hash index 14.
        ModelBuilder.PropertyBuilder hashProp = entityBuilder.property("hash", 9);
        hashProp.id(2, 607574244546365489L);
        hashProp.flags(2080);
        hashProp.indexId(14, 1107951773846129983L);

        entityBuilder.property("name", 9).id(3, 1342530921123470260L);

        entityBuilder.property("description", 9).id(4, 2030252943007459648L);

        // rate is a double with flags 4. rateValue below is a separate text property on the same
        // entity.
        ModelBuilder.PropertyBuilder rateProp = entityBuilder.property("rate", 8);
        rateProp.id(5, 5254225552315650177L);
        rateProp.flags(4);

        entityBuilder.property("unit", 9).id(6, 4514884428708282005L);

        ModelBuilder.PropertyBuilder deletedProp = entityBuilder.property("deleted", 1);
        deletedProp.id(7, 5837609332597328578L);
        deletedProp.flags(4);

        ModelBuilder.PropertyBuilder asDefaultProp = entityBuilder.property("asDefault", 1);
        // asDefault and lastPropertyId(...) share id 11 and the same uid, while rateValue below declares id 9.
        asDefaultProp.id(11, 8848510819362972281L);
        asDefaultProp.flags(4);

        // remoteBusinessId holds 8, and rateValue below holds 9. The used ids are 1 to 9 and 11,
        // with 10 unused.
        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(8, 3398778877225682909L);
        remoteBusinessIdProp.flags(4);

        // rateValue is declared last with id 9. Among the category entities, only CategoryTax and
        // CategoryDiscount declare it, and in CategoryDiscount it holds id 11 instead.
        entityBuilder.property("rateValue", 9).id(9, 7610347014806819840L);

        entityBuilder.entityDone();
    }

    /**
     * CategoryExpense is entity 14 and owns hash index 10. Its names, types, flags and ids match
     * CategoryTag's, with 9 unused and asDefault at 10 as the highest.
     */
    public static void buildEntityCategoryExpense(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CategoryExpense");
        entityBuilder.id(14, 5042427093428839888L);
        entityBuilder.lastPropertyId(10, 8205817456890798746L);

        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 6405263586847633434L);
        idProp.flags(1);

        ModelBuilder.PropertyBuilder hashProp = entityBuilder.property("hash", 9);
        hashProp.id(2, 7604031327801061086L);
        hashProp.flags(2080);
        hashProp.indexId(10, 6262945360953979054L);

        entityBuilder.property("name", 9).id(3, 6368455451460275616L);

        entityBuilder.property("description", 9).id(4, 7871541403843354008L);

        ModelBuilder.PropertyBuilder rateProp = entityBuilder.property("rate", 8);
        rateProp.id(5, 1352359153711402079L);
        rateProp.flags(4);

        entityBuilder.property("unit", 9).id(6, 392203964762108032L);

        ModelBuilder.PropertyBuilder deletedProp = entityBuilder.property("deleted", 1);
        deletedProp.id(7, 4660375761025529739L);
        deletedProp.flags(4);

        // asDefault holds 10, the highest id, and its uid matches lastPropertyId(...) above.
        ModelBuilder.PropertyBuilder asDefaultProp = entityBuilder.property("asDefault", 1);
        asDefaultProp.id(10, 8205817456890798746L);
        asDefaultProp.flags(4);

        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(8, 8290383325347775339L);
        remoteBusinessIdProp.flags(4);

        entityBuilder.entityDone();
    }

    /**
     * User is entity 29, the highest entity id, and its hash index 24 is the highest index id.
     * That is why both model-wide last-id calls in getModel() repeat uids from this method. Its
     * properties run from 1 to 15 with no gaps.
     */
    public static void buildEntityUser(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("User");
        entityBuilder.id(29, 1263226471853722298L);
        entityBuilder.lastPropertyId(15, 7607169618390688493L);

        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 1699998516777252128L);
        idProp.flags(1);

        ModelBuilder.PropertyBuilder hashProp = entityBuilder.property("hash", 9);
        hashProp.id(2, 5932689323281456878L);
        hashProp.flags(2080);
        // This index pair, 24 with its uid, is the exact pair the lastIndexId(...) call in
        // getModel() repeats. A new index anywhere in the model moves that call away from User.
        hashProp.indexId(24, 3998789226635421996L);

        // remoteId is a long with flags 4 and no index. Business declares its remoteId the same
        // way, while FileInfo and Contact index theirs.
        ModelBuilder.PropertyBuilder remoteIdProp = entityBuilder.property("remoteId", 6);
        remoteIdProp.id(3, 1873012645507476234L);
        remoteIdProp.flags(4);

        // User's address is a single address field with postCode, where Client and Business use
        // address1, address2 and zipCode.
        entityBuilder.property("firstName", 9).id(4, 2410316241285200916L);

        entityBuilder.property("lastName", 9).id(5, 6881044483016476906L);

        entityBuilder.property("companyName", 9).id(6, 2620251570861139460L);

        entityBuilder.property("email", 9).id(7, 2482033315751350421L);

        entityBuilder.property("address", 9).id(8, 4767274493029388951L);

        entityBuilder.property("postCode", 9).id(9, 5142453904009604813L);

        entityBuilder.property("state", 9).id(10, 8505610596119763139L);

        entityBuilder.property("city", 9).id(11, 7265390656557737145L);

        entityBuilder.property("countryCode", 9).id(12, 6995453688215712094L);

        entityBuilder.property("websiteUrl", 9).id(13, 1308224778267103852L);

        entityBuilder.property("taxId", 9).id(14, 6860172465539375140L);

        // subscriptionId is a long with flags 2 and no index. Subscription declares a long of the
        // same name with flags 44 and index 23.
        ModelBuilder.PropertyBuilder subscriptionIdProp = entityBuilder.property("subscriptionId", 6);
        subscriptionIdProp.id(15, 7607169618390688493L);
        subscriptionIdProp.flags(2);

        entityBuilder.entityDone();
    }

    /**
     * Time is entity 8 and owns hash index 8. It is one of three entities with entity flags(1).
     * Its properties follow Expense's through deleted at 11, then add active at 13 and move
     * connectionHash, tags and files to 14, 15 and 16, while remoteBusinessId keeps 12.
     */
    public static void buildEntityTime(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Time");
        entityBuilder.id(8, 3815005101307531763L);
        entityBuilder.lastPropertyId(16, 8044068057950190759L);
        entityBuilder.flags(1);

        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 327449115763089041L);
        idProp.flags(1);

        ModelBuilder.PropertyBuilder hashProp = entityBuilder.property("hash", 9);
        hashProp.id(2, 3084893505800758045L);
        hashProp.flags(2080);
        hashProp.indexId(8, 2725430518777427526L);

        ModelBuilder.PropertyBuilder dateProp = entityBuilder.property("date", 6);
        dateProp.id(3, 6425807180725737129L);
        dateProp.flags(2);

        entityBuilder.property("description", 9).id(4, 5780935203947555254L);

        entityBuilder.property("name", 9).id(5, 105673932780689970L);

        ModelBuilder.PropertyBuilder rateProp = entityBuilder.property("rate", 8);
        rateProp.id(6, 6757294048191812897L);
        rateProp.flags(4);

        ModelBuilder.PropertyBuilder amountProp = entityBuilder.property("amount", 8);
        amountProp.id(7, 7098750724495249035L);
        amountProp.flags(4);

        ModelBuilder.PropertyBuilder billedProp = entityBuilder.property("billed", 1);
        billedProp.id(8, 2927782567827479130L);
        billedProp.flags(4);

        ModelBuilder.PropertyBuilder createdAtProp = entityBuilder.property("createdAt", 6);
        createdAtProp.id(9, 2230449335907074575L);
        createdAtProp.flags(2);

        ModelBuilder.PropertyBuilder updatedAtProp = entityBuilder.property("updatedAt", 6);
        updatedAtProp.id(10, 3847081666394408505L);
        updatedAtProp.flags(2);

        ModelBuilder.PropertyBuilder deletedProp = entityBuilder.property("deleted", 1);
        deletedProp.id(11, 487399366360967471L);
        deletedProp.flags(4);

        // connectionHash holds 14 here, one above its id in Expense and Mileage, because active
        // took 13.
        entityBuilder.property("connectionHash", 9).id(14, 2593319941607291307L);

        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(12, 8571522563486456469L);
        remoteBusinessIdProp.flags(4);

        entityBuilder.property("tags", 9).id(15, 6786993003780781729L);

        // files holds 16, the highest id, so its uid matches lastPropertyId(...) above.
        entityBuilder.property("files", 9).id(16, 8044068057950190759L);

        // active is declared last but holds id 13. It is a boolean with flags 4.
        ModelBuilder.PropertyBuilder activeProp = entityBuilder.property("active", 1);
        activeProp.id(13, 1796173300029518952L);
        activeProp.flags(4);

        entityBuilder.entityDone();
    }

    /**
     * StatementActivity is entity 23, with properties 1 to 7 and no index at all. hash holds the
     * highest id, 7, even though it is declared second, so its uid is the one lastPropertyId(...)
     * repeats.
     */
    public static void buildEntityStatementActivity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("StatementActivity");
        entityBuilder.id(23, 4104718185323524801L);
        entityBuilder.lastPropertyId(7, 1030827958670376114L);

        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 4120637524105507322L);
        idProp.flags(1);

        entityBuilder.property("hash", 9).id(7, 1030827958670376114L);

        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(2, 8878770450976537274L);
        remoteBusinessIdProp.flags(4);

        // statementHash holds 6 and type holds 3, so the order of these lines again differs from
        // the id order.
        entityBuilder.property("statementHash", 9).id(6, 8791559352616940566L);

        entityBuilder.property("type", 9).id(3, 5998015480548514680L);

        // payment is stored as text. No relation in this model links this entity to the Payment
        // entity.
        entityBuilder.property("payment", 9).id(4, 2467512987606879137L);

        // createdAt is a long with flags 2.
        ModelBuilder.PropertyBuilder createdAtProp = entityBuilder.property("createdAt", 6);
        createdAtProp.id(5, 7311493390030939238L);
        createdAtProp.flags(2);

        entityBuilder.entityDone();
    }

    /**
     * StatementComment is entity 24, with properties 1 to 7. Its highest id belongs to createdAt,
     * the last property declared.
     */
    public static void buildEntityStatementComment(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("StatementComment");
        entityBuilder.id(24, 2664068896675421368L);
        entityBuilder.lastPropertyId(7, 15743113334500087L);

        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 6176941097698130173L);
        idProp.flags(1);

        // remoteId is text with flags 2080 and owns index 20. It is the only indexed text property
        // in the file not named hash, and it follows the same flag pattern those hash properties
        // use.
        ModelBuilder.PropertyBuilder remoteIdProp = entityBuilder.property("remoteId", 9);
        remoteIdProp.id(2, 3391698033507670522L);
        remoteIdProp.flags(2080);
        remoteIdProp.indexId(20, 2311019791158720226L);

        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(3, 5659675017127892499L);
        remoteBusinessIdProp.flags(4);

        // statementHash, user and text are plain text properties with ids 4 to 6.
        entityBuilder.property("statementHash", 9).id(4, 3583271810093717930L);

        entityBuilder.property("user", 9).id(5, 476872400841341907L);

        entityBuilder.property("text", 9).id(6, 107926112276502981L);

        ModelBuilder.PropertyBuilder createdAtProp = entityBuilder.property("createdAt", 6);
        createdAtProp.id(7, 15743113334500087L);
        createdAtProp.flags(2);

        entityBuilder.entityDone();
    }

    /**
     * CategoryShipping is entity 18 and owns hash index 15. It follows CategoryTag's layout
     * exactly: ids 1 to 8, then asDefault at 10, with 9 unused.
     */
    public static void buildEntityCategoryShipping(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CategoryShipping");
        entityBuilder.id(18, 7503110179693004472L);
        entityBuilder.lastPropertyId(10, 2092465369874403789L);

        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 2559648075323489233L);
        idProp.flags(1);

        ModelBuilder.PropertyBuilder hashProp = entityBuilder.property("hash", 9);
        hashProp.id(2, 1573953073401268889L);
        hashProp.flags(2080);
        hashProp.indexId(15, 4517026715496275136L);

        entityBuilder.property("name", 9).id(3, 1248028982258535947L);

        entityBuilder.property("description", 9).id(4, 7097837084286492294L);

        ModelBuilder.PropertyBuilder rateProp = entityBuilder.property("rate", 8);
        rateProp.id(5, 3380591409478486315L);
        rateProp.flags(4);

        entityBuilder.property("unit", 9).id(6, 891091169465297552L);

        ModelBuilder.PropertyBuilder deletedProp = entityBuilder.property("deleted", 1);
        deletedProp.id(7, 4673606774588110488L);
        deletedProp.flags(4);

        // asDefault holds 10, the highest id, and its uid matches lastPropertyId(...).
        ModelBuilder.PropertyBuilder asDefaultProp = entityBuilder.property("asDefault", 1);
        asDefaultProp.id(10, 2092465369874403789L);
        asDefaultProp.flags(4);

        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(8, 8043142456354600304L);
        remoteBusinessIdProp.flags(4);

        entityBuilder.entityDone();
    }

    /**
     * CategoryItem is entity 12 and uses a different id layout from the other category entities.
     * Its id property holds property id 9 and hash holds 10, remoteBusinessId holds 3, and ids 1,
     * 2 and 11 belong to no property.
     */
    public static void buildEntityCategoryItem(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CategoryItem");
        entityBuilder.id(12, 7032126738263357714L);
        entityBuilder.lastPropertyId(12, 4055752469255688589L);

        // This is still the entity's id property: it is named id, is a long, and gets flags(1).
        // Only its property id, 9, differs from the other entities.
        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(9, 4692589886614387731L);
        idProp.flags(1);

        ModelBuilder.PropertyBuilder hashProp = entityBuilder.property("hash", 9);
        // hash holds 10 here and owns index 11.
        hashProp.id(10, 6794113429061286723L);
        hashProp.flags(2080);
        hashProp.indexId(11, 382609619282151365L);

        // name and description hold 4 and 5, one above their ids in the other category entities,
        // and rate and unit follow at 6 and 7.
        entityBuilder.property("name", 9).id(4, 2671823841926320314L);

        entityBuilder.property("description", 9).id(5, 8252548340065729622L);

        ModelBuilder.PropertyBuilder rateProp = entityBuilder.property("rate", 8);
        rateProp.id(6, 2996732248838217126L);
        rateProp.flags(4);

        entityBuilder.property("unit", 9).id(7, 8975435240697524482L);

        ModelBuilder.PropertyBuilder deletedProp = entityBuilder.property("deleted", 1);
        deletedProp.id(8, 7620039541922124912L);
        deletedProp.flags(4);

        // asDefault holds 12, the highest id, and its uid matches lastPropertyId(...). The next
        // new property takes 13.
        ModelBuilder.PropertyBuilder asDefaultProp = entityBuilder.property("asDefault", 1);
        asDefaultProp.id(12, 4055752469255688589L);
        asDefaultProp.flags(4);

        // remoteBusinessId holds 3, the lowest id any property of this entity uses.
        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(3, 1997594909986336396L);
        remoteBusinessIdProp.flags(4);

        entityBuilder.entityDone();
    }

    /**
     * RecurringInvoiceProfile is entity 20 and owns hash index 17. Its ids reach 40, with 6, 12,
     * 14, 15 and 16 unused. RecurringBillProfile declares the same names with the same ids, types
     * and flags.
     */
    public static void buildEntityRecurringInvoiceProfile(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RecurringInvoiceProfile");
        entityBuilder.id(20, 1797343090868483814L);
        entityBuilder.lastPropertyId(40, 7724269701313328445L);

        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 1090712696514321291L);
        idProp.flags(1);

        ModelBuilder.PropertyBuilder hashProp = entityBuilder.property("hash", 9);
        hashProp.id(2, 6410109860030826038L);
        hashProp.flags(2080);
        hashProp.indexId(17, 7941965110144379891L);

        // Unlike Invoice, this profile has no number, date, dueDate, dueAmount, sent,
        // sumDataPayments or recurringProfileHash property.
        entityBuilder.property("title", 9).id(3, 8633535880987272187L);

        entityBuilder.property("summary", 9).id(4, 1501105229812976838L);

        entityBuilder.property("status", 9).id(5, 2320543965194189172L);

        entityBuilder.property("referenceNumber", 9).id(7, 3206981433047892389L);

        entityBuilder.property("notes", 9).id(8, 1679965457592239949L);

        entityBuilder.property("currency", 9).id(9, 9156228155274094049L);

        entityBuilder.property("language", 9).id(10, 6540072060480924530L);

        // createdAt is the only long with flags 2 before recurringStartDate further down.
        ModelBuilder.PropertyBuilder createdAtProp = entityBuilder.property("createdAt", 6);
        createdAtProp.id(11, 1845514943466639842L);
        createdAtProp.flags(2);

        // archived holds 40, the highest id, though it is declared ninth, so its uid is the one
        // lastPropertyId(...) repeats.
        ModelBuilder.PropertyBuilder archivedProp = entityBuilder.property("archived", 1);
        archivedProp.id(40, 7724269701313328445L);
        archivedProp.flags(4);

        // amount holds 13, with 12 unused just below it.
        ModelBuilder.PropertyBuilder amountProp = entityBuilder.property("amount", 8);
        amountProp.id(13, 4464795480219193L);
        amountProp.flags(4);

        // paymentOptions and connectionHash take 17 and 18, directly above the unused 14 to 16.
        entityBuilder.property("paymentOptions", 9).id(17, 3842120982627096889L);

        entityBuilder.property("connectionHash", 9).id(18, 2944591239738385281L);

        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(19, 3215936456486358459L);
        remoteBusinessIdProp.flags(4);

        // subtotal and the three totals take 20 to 23 here, two above their ids in Invoice.
        ModelBuilder.PropertyBuilder subtotalProp = entityBuilder.property("subtotal", 8);
        subtotalProp.id(20, 5804074147850170681L);
        subtotalProp.flags(4);

        ModelBuilder.PropertyBuilder totalTaxProp = entityBuilder.property("totalTax", 8);
        totalTaxProp.id(21, 8052780104954534018L);
        totalTaxProp.flags(4);

        ModelBuilder.PropertyBuilder totalDiscountProp = entityBuilder.property("totalDiscount", 8);
        totalDiscountProp.id(22, 2561228365578172514L);
        totalDiscountProp.flags(4);

        ModelBuilder.PropertyBuilder totalShippingProp = entityBuilder.property("totalShipping", 8);
        totalShippingProp.id(23, 5424945638063364150L);
        totalShippingProp.flags(4);

        // email, items and pricingItems follow at 24 to 26, all plain text.
        entityBuilder.property("email", 9).id(24, 9215956516780524719L);

        entityBuilder.property("items", 9).id(25, 129394396948764889L);

        entityBuilder.property("pricingItems", 9).id(26, 4041006900838239943L);

        // recurringSendType, recurringProfileName and recurringStatementNumberPrefix are plain
        // text at ids 27 to 29.
        entityBuilder.property("recurringSendType", 9).id(27, 7687911720470909069L);

        entityBuilder.property("recurringProfileName", 9).id(28, 8605163319645086278L);

        entityBuilder.property("recurringStatementNumberPrefix", 9).id(29, 2798284133444456817L);

        // recurringStartDate is a long with flags 2, the same pairing as createdAt.
        ModelBuilder.PropertyBuilder recurringStartDateProp = entityBuilder.property("recurringStartDate", 6);
        recurringStartDateProp.id(30, 2932589741130928404L);
        recurringStartDateProp.flags(2);

        // recurringFrequencyCount and the three other counts in this group are ints (type 5) with
        // flags 4. recurringFrequencyType, declared between them, is text.
        ModelBuilder.PropertyBuilder recurringFrequencyCountProp = entityBuilder.property("recurringFrequencyCount", 5);
        recurringFrequencyCountProp.id(31, 2749415213343904474L);
        recurringFrequencyCountProp.flags(4);

        entityBuilder.property("recurringFrequencyType", 9).id(32, 8464279339654985421L);

        ModelBuilder.PropertyBuilder recurringOccurrencesProp = entityBuilder.property("recurringOccurrences", 5);
        recurringOccurrencesProp.id(33, 1134516902208791431L);
        recurringOccurrencesProp.flags(4);

        ModelBuilder.PropertyBuilder recurringDueAfterProp = entityBuilder.property("recurringDueAfter", 5);
        recurringDueAfterProp.id(34, 7489407791633755502L);
        recurringDueAfterProp.flags(4);

        // sumDataRecurringOccurrences holds 35 and is also an int with flags 4.
        ModelBuilder.PropertyBuilder sumDataRecurringOccurrencesProp = entityBuilder.property("sumDataRecurringOccurrences", 5);
        sumDataRecurringOccurrencesProp.id(35, 2475818692413021169L);
        sumDataRecurringOccurrencesProp.flags(4);

        // These four booleans use flags 2 here, where Invoice, Estimate and Bill give the same
        // names flags 4. Their ids, 36 to 39, also differ from the 30 to 33 used there.
        ModelBuilder.PropertyBuilder allowPartialPaymentsProp = entityBuilder.property("allowPartialPayments", 1);
        allowPartialPaymentsProp.id(36, 8327983192499731343L);
        allowPartialPaymentsProp.flags(2);

        ModelBuilder.PropertyBuilder sendReceiptsProp = entityBuilder.property("sendReceipts", 1);
        sendReceiptsProp.id(37, 3805358783405587005L);
        sendReceiptsProp.flags(2);

        ModelBuilder.PropertyBuilder sendRemindersProp = entityBuilder.property("sendReminders", 1);
        sendRemindersProp.id(38, 4181650178876166364L);
        sendRemindersProp.flags(2);

        ModelBuilder.PropertyBuilder sendAttachPdfProp = entityBuilder.property("sendAttachPdf", 1);
        sendAttachPdfProp.id(39, 2544107509765430257L);
        sendAttachPdfProp.flags(2);

        entityBuilder.entityDone();
    }

    /**
     * CategoryTrip is entity 15 and owns hash index 12. It follows CategoryTag's layout: ids 1 to
     * 8 and asDefault at 10.
     */
    public static void buildEntityCategoryTrip(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CategoryTrip");
        entityBuilder.id(15, 8515127096284866233L);
        entityBuilder.lastPropertyId(10, 3796298395468150556L);

        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 8188938361797561500L);
        idProp.flags(1);

        ModelBuilder.PropertyBuilder hashProp = entityBuilder.property("hash", 9);
        hashProp.id(2, 5013521336917652994L);
        hashProp.flags(2080);
        hashProp.indexId(12, 1661295003467203279L);

        entityBuilder.property("name", 9).id(3, 7555691448387771025L);

        entityBuilder.property("description", 9).id(4, 4757749205078801678L);

        ModelBuilder.PropertyBuilder rateProp = entityBuilder.property("rate", 8);
        rateProp.id(5, 4459152726065950855L);
        rateProp.flags(4);

        entityBuilder.property("unit", 9).id(6, 6794716482567036692L);

        ModelBuilder.PropertyBuilder deletedProp = entityBuilder.property("deleted", 1);
        deletedProp.id(7, 5755267651700944174L);
        deletedProp.flags(4);

        // asDefault holds 10, the highest id, and its uid matches lastPropertyId(...).
        ModelBuilder.PropertyBuilder asDefaultProp = entityBuilder.property("asDefault", 1);
        asDefaultProp.id(10, 3796298395468150556L);
        asDefaultProp.flags(4);

        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(8, 7805222951440796176L);
        remoteBusinessIdProp.flags(4);

        entityBuilder.entityDone();
    }

    /**
     * CategoryTask is entity 16 and owns hash index 13. Its layout and flags match CategoryTrip's,
     * with 9 unused.
     */
    public static void buildEntityCategoryTask(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CategoryTask");
        entityBuilder.id(16, 48364528795936609L);
        entityBuilder.lastPropertyId(10, 2755660491126987596L);

        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 8241128707616391704L);
        idProp.flags(1);

        ModelBuilder.PropertyBuilder hashProp = entityBuilder.property("hash", 9);
        hashProp.id(2, 1502869999488334532L);
        hashProp.flags(2080);
        hashProp.indexId(13, 1248283253580475122L);

        entityBuilder.property("name", 9).id(3, 8925190920553755180L);

        entityBuilder.property("description", 9).id(4, 4586518309813276023L);

        ModelBuilder.PropertyBuilder rateProp = entityBuilder.property("rate", 8);
        rateProp.id(5, 8656370623847174610L);
        rateProp.flags(4);

        entityBuilder.property("unit", 9).id(6, 2889742675424814414L);

        ModelBuilder.PropertyBuilder deletedProp = entityBuilder.property("deleted", 1);
        deletedProp.id(7, 4921618501211713389L);
        deletedProp.flags(4);

        // asDefault holds 10, the highest id, and its uid matches lastPropertyId(...).
        ModelBuilder.PropertyBuilder asDefaultProp = entityBuilder.property("asDefault", 1);
        asDefaultProp.id(10, 2755660491126987596L);
        asDefaultProp.flags(4);

        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(8, 3773127579141516094L);
        remoteBusinessIdProp.flags(4);

        entityBuilder.entityDone();
    }

    /**
     * Business is entity 2 and owns hash index 2. Its hash is declared seventh and holds property
     * id 7. Ids 8 and 21 are unused, and language holds the highest id, 27.
     */
    public static void buildEntityBusiness(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Business");
        entityBuilder.id(2, 6185667604519683766L);
        entityBuilder.lastPropertyId(27, 1145343725491083290L);

        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 2575740222272756034L);
        idProp.flags(1);

        // remoteId is a long with flags 4 and no index, like User's remoteId.
        ModelBuilder.PropertyBuilder remoteIdProp = entityBuilder.property("remoteId", 6);
        remoteIdProp.id(2, 6579592081952990823L);
        remoteIdProp.flags(4);

        entityBuilder.property("name", 9).id(3, 1059692948563569803L);

        entityBuilder.property("identifier", 9).id(4, 5685713766909768965L);

        // isPersonal is a boolean with flags 4, and createdAt below is a long with flags 2.
        ModelBuilder.PropertyBuilder isPersonalProp = entityBuilder.property("isPersonal", 1);
        isPersonalProp.id(5, 2608778994129115413L);
        isPersonalProp.flags(4);

        ModelBuilder.PropertyBuilder createdAtProp = entityBuilder.property("createdAt", 6);
        createdAtProp.id(6, 5350943063514594522L);
        createdAtProp.flags(2);

        // hash holds id 7 here, not the id 2 most entities give it, and it still uses flags 2080
        // and index 2.
        ModelBuilder.PropertyBuilder hashProp = entityBuilder.property("hash", 9);
        hashProp.id(7, 1415566909843157791L);
        hashProp.flags(2080);
        hashProp.indexId(2, 1979210787886066785L);

        entityBuilder.property("companyName", 9).id(9, 2813904820336063019L);

        entityBuilder.property("firstName", 9).id(10, 1719745799404092229L);

        entityBuilder.property("lastName", 9).id(11, 2704611655230460466L);

        entityBuilder.property("email", 9).id(12, 2074591619299864329L);

        // currency and language hold 26 and 27 though they sit between email (12) and address1
        // (13). Language, as the highest id, supplies the uid in lastPropertyId(...).
        entityBuilder.property("currency", 9).id(26, 7342351851170912935L);

        entityBuilder.property("language", 9).id(27, 1145343725491083290L);

        entityBuilder.property("address1", 9).id(13, 8095380576969456505L);

        entityBuilder.property("address2", 9).id(14, 6746066003632228797L);

        entityBuilder.property("city", 9).id(15, 5308187890707097690L);

        // state holds 24, out of step with city at 15 and zipCode at 16.
        entityBuilder.property("state", 9).id(24, 7354833832541999733L);

        entityBuilder.property("zipCode", 9).id(16, 2099301196858941902L);

        entityBuilder.property("countryCode", 9).id(17, 1588992045135350108L);

        entityBuilder.property("phoneNumber", 9).id(18, 550944793669778319L);

        entityBuilder.property("faxNumber", 9).id(19, 3649510109938705373L);

        entityBuilder.property("websiteUrl", 9).id(20, 9211462912838541674L);

        // taxId holds 22 after websiteUrl's 20; id 21 is unused.
        entityBuilder.property("taxId", 9).id(22, 8037907648233729576L);

        entityBuilder.property("notes", 9).id(23, 7221110208891987068L);

        // customFields holds 25 here, where Client uses 24 for the same name.
        entityBuilder.property("customFields", 9).id(25, 3220386543199639008L);

        entityBuilder.entityDone();
    }

    /**
     * Settings is entity 25 and the largest entity in the file, with ids up to 97 and only 16
     * unused. It owns hash index 19 and has no deleted or archived property.
     */
    public static void buildEntitySettings(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Settings");
        entityBuilder.id(25, 8934729037258339908L);
        entityBuilder.lastPropertyId(97, 7723961390689023432L);

        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 6839754330045154966L);
        idProp.flags(1);

        ModelBuilder.PropertyBuilder hashProp = entityBuilder.property("hash", 9);
        hashProp.id(2, 6930914692483191627L);
        hashProp.flags(2080);
        hashProp.indexId(19, 7980177550671027257L);

        // remoteBusinessId holds id 3 here, just after hash.
        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(3, 4257396086094191554L);
        remoteBusinessIdProp.flags(4);

        // The format and default settings from 4 to 15 are all plain text.
        entityBuilder.property("defaultCurrency", 9).id(4, 5647613239063430216L);

        entityBuilder.property("defaultLanguage", 9).id(5, 2727060058308756191L);

        entityBuilder.property("numberFormat", 9).id(6, 6802930403928365790L);

        // decimalPlaces is stored as text (type 9), not as the int type 5 this file uses for
        // counts.
        entityBuilder.property("decimalPlaces", 9).id(7, 8368059470455505607L);

        entityBuilder.property("dateFormat", 9).id(8, 3265849008808656914L);

        entityBuilder.property("timeFormat", 9).id(9, 1870485878787575291L);

        entityBuilder.property("currencyFormat", 9).id(10, 4703573791942087839L);

        entityBuilder.property("currencyPosition", 9).id(11, 6110001358089855336L);

        entityBuilder.property("mileageUnit", 9).id(12, 3930942522287482237L);

        entityBuilder.property("fiscalYearStart", 9).id(13, 8280714520634447214L);

        entityBuilder.property("receiptNumberPrefix", 9).id(14, 3213761901302346169L);

        entityBuilder.property("customDomain", 9).id(15, 2099457780774192791L);

        // showBranding holds id 39 though it is declared before enablePublicAccountStatement at
        // 17.
        ModelBuilder.PropertyBuilder showBrandingProp = entityBuilder.property("showBranding", 1);
        showBrandingProp.id(39, 4983664959953492379L);
        showBrandingProp.flags(4);

        ModelBuilder.PropertyBuilder enablePublicAccountStatementProp = entityBuilder.property("enablePublicAccountStatement", 1);
        enablePublicAccountStatementProp.id(17, 7873363167668302040L);
        enablePublicAccountStatementProp.flags(4);

        // defaultInvoiceDue, defaultBillDue and defaultEstimateValid are text.
        entityBuilder.property("defaultInvoiceDue", 9).id(18, 4665340348208665835L);

        // The invoiceAlways booleans take ids 19 to 24, and all carry flags 4.
        ModelBuilder.PropertyBuilder invoiceAlwaysAttachPdfProp = entityBuilder.property("invoiceAlwaysAttachPdf", 1);
        invoiceAlwaysAttachPdfProp.id(19, 3039991293211885222L);
        invoiceAlwaysAttachPdfProp.flags(4);

        ModelBuilder.PropertyBuilder invoiceAlwaysSendPaymentRemindersProp = entityBuilder.property("invoiceAlwaysSendPaymentReminders", 1);
        invoiceAlwaysSendPaymentRemindersProp.id(20, 4007835745600494419L);
        invoiceAlwaysSendPaymentRemindersProp.flags(4);

        ModelBuilder.PropertyBuilder invoiceAlwaysBccProp = entityBuilder.property("invoiceAlwaysBcc", 1);
        invoiceAlwaysBccProp.id(21, 2481888381055832198L);
        invoiceAlwaysBccProp.flags(4);

        ModelBuilder.PropertyBuilder invoiceAlwaysSendAlertsProp = entityBuilder.property("invoiceAlwaysSendAlerts", 1);
        invoiceAlwaysSendAlertsProp.id(22, 2359082353263145547L);
        invoiceAlwaysSendAlertsProp.flags(4);

        ModelBuilder.PropertyBuilder invoiceAlwaysSendPaymentReceiptsProp = entityBuilder.property("invoiceAlwaysSendPaymentReceipts", 1);
        invoiceAlwaysSendPaymentReceiptsProp.id(23, 2931078129491164546L);
        invoiceAlwaysSendPaymentReceiptsProp.flags(4);

        ModelBuilder.PropertyBuilder invoiceAlwaysAllowPartialPaymentsProp = entityBuilder.property("invoiceAlwaysAllowPartialPayments", 1);
        invoiceAlwaysAllowPartialPaymentsProp.id(24, 7401329556156472952L);
        invoiceAlwaysAllowPartialPaymentsProp.flags(4);

        entityBuilder.property("defaultBillDue", 9).id(25, 7540733190907901901L);

        entityBuilder.property("defaultEstimateValid", 9).id(26, 1111904464757244849L);

        // The estimateAlways booleans continue the same pattern at ids 27 to 30.
        ModelBuilder.PropertyBuilder estimateAlwaysAttachPdfProp = entityBuilder.property("estimateAlwaysAttachPdf", 1);
        estimateAlwaysAttachPdfProp.id(27, 1402263871005491819L);
        estimateAlwaysAttachPdfProp.flags(4);

        ModelBuilder.PropertyBuilder estimateAlwaysSendExpirationRemindersProp = entityBuilder.property("estimateAlwaysSendExpirationReminders", 1);
        estimateAlwaysSendExpirationRemindersProp.id(28, 5108785598074092704L);
        estimateAlwaysSendExpirationRemindersProp.flags(4);

        ModelBuilder.PropertyBuilder estimateAlwaysBccProp = entityBuilder.property("estimateAlwaysBcc", 1);
        estimateAlwaysBccProp.id(29, 8065503830969679816L);
        estimateAlwaysBccProp.flags(4);

        ModelBuilder.PropertyBuilder estimateAlwaysSendAlertsProp = entityBuilder.property("estimateAlwaysSendAlerts", 1);
        estimateAlwaysSendAlertsProp.id(30, 3476710525914226456L);
        estimateAlwaysSendAlertsProp.flags(4);

        // statementShowCountry holds 31, and the three statementListDefaultTab text properties
        // take 32 to 34.
        ModelBuilder.PropertyBuilder statementShowCountryProp = entityBuilder.property("statementShowCountry", 1);
        statementShowCountryProp.id(31, 5549882545071677251L);
        statementShowCountryProp.flags(4);

        entityBuilder.property("statementListDefaultTabInvoices", 9).id(32, 3120183019153929520L);

        entityBuilder.property("statementListDefaultTabBills", 9).id(33, 6502429876561837838L);

        entityBuilder.property("statementListDefaultTabEstimates", 9).id(34, 4564194703935743347L);

        entityBuilder.property("addressFormat", 9).id(35, 5488221528510990668L);

        // customIcon, customLogo and customStatementLogo are plain text at 36 to 38.
        entityBuilder.property("customIcon", 9).id(36, 6732515010804002364L);

        entityBuilder.property("customLogo", 9).id(37, 3241406382728395539L);

        entityBuilder.property("customStatementLogo", 9).id(38, 2357524000397309792L);

        // The three default notes hold 77 to 79 but are declared here, between 38 and 40. The next
        // new property takes 98, not 80.
        entityBuilder.property("invoiceDefaultNote", 9).id(77, 2392149672820343482L);

        entityBuilder.property("billDefaultNote", 9).id(78, 6485890196848363603L);

        entityBuilder.property("estimateDefaultNote", 9).id(79, 2301427865745132317L);

        // statementFooter holds 40. checkPaymentNote and bankTransferNote follow at 41 and 42.
        entityBuilder.property("statementFooter", 9).id(40, 5140539773418643353L);

        entityBuilder.property("checkPaymentNote", 9).id(41, 5654745420718566907L);

        entityBuilder.property("bankTransferNote", 9).id(42, 6865073457867522961L);

        // Email templates come in subject and content pairs, each subject on an odd id and its
        // content on the next even one, running from 43 and 44 to 51 and 52.
        entityBuilder.property("emailSendInvoiceSubject", 9).id(43, 613193758715675652L);

        entityBuilder.property("emailSendInvoiceContent", 9).id(44, 7566917082180379112L);

        entityBuilder.property("emailSendEstimateSubject", 9).id(45, 5324610367726783162L);

        entityBuilder.property("emailSendEstimateContent", 9).id(46, 6246489798600179414L);

        entityBuilder.property("emailSendAccountStatementSubject", 9).id(47, 1998805163148952346L);

        entityBuilder.property("emailSendAccountStatementContent", 9).id(48, 4952683957333139660L);

        entityBuilder.property("emailInvoicePaymentReminderSubject", 9).id(49, 8038936904576071465L);

        entityBuilder.property("emailInvoicePaymentReminderContent", 9).id(50, 5331015413350346254L);

        entityBuilder.property("emailPaymentReceiptSubject", 9).id(51, 4978392762523279441L);

        entityBuilder.property("emailPaymentReceiptContent", 9).id(52, 1244918145118884629L);

        // Each automatic reminder is a block of four consecutive ids: an enabled boolean, a
        // TimingDays int (type 5), a subject and a content. Invoice reminder 1 uses 53 to 56 and
        // reminder 2 uses 57 to 60.
        ModelBuilder.PropertyBuilder autoInvoiceReminder1EnabledProp = entityBuilder.property("emailAutoInvoicePaymentReminder1Enabled", 1);
        autoInvoiceReminder1EnabledProp.id(53, 6167964321825709937L);
        autoInvoiceReminder1EnabledProp.flags(4);

        ModelBuilder.PropertyBuilder autoInvoiceReminder1TimingDaysProp = entityBuilder.property("emailAutoInvoicePaymentReminder1TimingDays", 5);
        autoInvoiceReminder1TimingDaysProp.id(54, 1369131172143442799L);
        autoInvoiceReminder1TimingDaysProp.flags(4);

        entityBuilder.property("emailAutoInvoicePaymentReminder1Subject", 9).id(55, 9029039577255789347L);

        entityBuilder.property("emailAutoInvoicePaymentReminder1Content", 9).id(56, 8833394655750374444L);

        ModelBuilder.PropertyBuilder autoInvoiceReminder2EnabledProp = entityBuilder.property("emailAutoInvoicePaymentReminder2Enabled", 1);
        autoInvoiceReminder2EnabledProp.id(57, 6358085892682821964L);
        autoInvoiceReminder2EnabledProp.flags(4);

        ModelBuilder.PropertyBuilder autoInvoiceReminder2TimingDaysProp = entityBuilder.property("emailAutoInvoicePaymentReminder2TimingDays", 5);
        autoInvoiceReminder2TimingDaysProp.id(58, 6402447847075134342L);
        autoInvoiceReminder2TimingDaysProp.flags(4);

        entityBuilder.property("emailAutoInvoicePaymentReminder2Subject", 9).id(59, 7316992679318279647L);

        entityBuilder.property("emailAutoInvoicePaymentReminder2Content", 9).id(60, 3433543120203031642L);

        // The two estimate expiration reminders repeat that four-id block at 61 to 64 and 65 to
        // 68.
        ModelBuilder.PropertyBuilder autoEstimateReminder1EnabledProp = entityBuilder.property("emailAutoEstimateExpirationReminder1Enabled", 1);
        autoEstimateReminder1EnabledProp.id(61, 5442084811465484296L);
        autoEstimateReminder1EnabledProp.flags(4);

        ModelBuilder.PropertyBuilder autoEstimateReminder1TimingDaysProp = entityBuilder.property("emailAutoEstimateExpirationReminder1TimingDays", 5);
        autoEstimateReminder1TimingDaysProp.id(62, 7701880180773694516L);
        autoEstimateReminder1TimingDaysProp.flags(4);

        entityBuilder.property("emailAutoEstimateExpirationReminder1Subject", 9).id(63, 4766899716331745403L);

        entityBuilder.property("emailAutoEstimateExpirationReminder1Content", 9).id(64, 4679843063363892666L);

        ModelBuilder.PropertyBuilder autoEstimateReminder2EnabledProp = entityBuilder.property("emailAutoEstimateExpirationReminder2Enabled", 1);
        autoEstimateReminder2EnabledProp.id(65, 6204346868394659668L);
        autoEstimateReminder2EnabledProp.flags(4);

        ModelBuilder.PropertyBuilder autoEstimateReminder2TimingDaysProp = entityBuilder.property("emailAutoEstimateExpirationReminder2TimingDays", 5);
        autoEstimateReminder2TimingDaysProp.id(66, 6160259426497856455L);
        autoEstimateReminder2TimingDaysProp.flags(4);

        entityBuilder.property("emailAutoEstimateExpirationReminder2Subject", 9).id(67, 4879878658554063508L);

        entityBuilder.property("emailAutoEstimateExpirationReminder2Content", 9).id(68, 4843071344040371402L);

        // The admin notification templates are four subject and content pairs at 69 to 76, all
        // plain text.
        entityBuilder.property("emailAdminStatementCreationNotifySubject", 9).id(69, 7064840235152658502L);

        entityBuilder.property("emailAdminStatementCreationNotifyContent", 9).id(70, 5794345965051442229L);

        entityBuilder.property("emailAdminPaymentCreationNotifySubject", 9).id(71, 2332947043648741125L);

        entityBuilder.property("emailAdminPaymentCreationNotifyContent", 9).id(72, 8437497372157615204L);

        entityBuilder.property("emailAdminEstimateAcceptedNotifySubject", 9).id(73, 8992206356764971347L);

        entityBuilder.property("emailAdminEstimateAcceptedNotifyContent", 9).id(74, 591610338246464825L);

        entityBuilder.property("emailAdminStatementViewedNotifySubject", 9).id(75, 7159835728626457628L);

        entityBuilder.property("emailAdminStatementViewedNotifyContent", 9).id(76, 2324554261402190796L);

        // From 80 on, each payment provider block opens with an EnabledDefault boolean with flags
        // 4, followed by its own text properties. The blocks fill 80 to 97 with no gaps.
        ModelBuilder.PropertyBuilder paypalEnabledDefaultProp = entityBuilder.property("paypalEnabledDefault", 1);
        paypalEnabledDefaultProp.id(80, 3286830476995673429L);
        paypalEnabledDefaultProp.flags(4);

        entityBuilder.property("paypalPaypalId", 9).id(81, 7621914129446463232L);

        ModelBuilder.PropertyBuilder stripeEnabledDefaultProp = entityBuilder.property("stripeEnabledDefault", 1);
        stripeEnabledDefaultProp.id(82, 5199097030559266425L);
        stripeEnabledDefaultProp.flags(4);

        entityBuilder.property("stripePublishableKey", 9).id(83, 4352700356110058882L);

        entityBuilder.property("stripeSecretKey", 9).id(84, 3986666223898595819L);

        ModelBuilder.PropertyBuilder authorizenetEnabledDefaultProp = entityBuilder.property("authorizenetEnabledDefault", 1);
        authorizenetEnabledDefaultProp.id(85, 558442166411703213L);
        authorizenetEnabledDefaultProp.flags(4);

        entityBuilder.property("authorizenetLoginId", 9).id(86, 8325485372652908786L);

        entityBuilder.property("authorizenetTransactionKey", 9).id(87, 851423861130833979L);

        ModelBuilder.PropertyBuilder paylaneEnabledDefaultProp = entityBuilder.property("paylaneEnabledDefault", 1);
        paylaneEnabledDefaultProp.id(88, 3696141382571703075L);
        paylaneEnabledDefaultProp.flags(4);

        entityBuilder.property("paylaneApiLogin", 9).id(89, 1798061075959756713L);

        entityBuilder.property("paylaneApiPassword", 9).id(90, 5044272973320667939L);

        ModelBuilder.PropertyBuilder wepayEnabledDefaultProp = entityBuilder.property("wepayEnabledDefault", 1);
        wepayEnabledDefaultProp.id(91, 2609108605407333027L);
        wepayEnabledDefaultProp.flags(4);

        entityBuilder.property("wepayAccountId", 9).id(92, 190897588328425938L);

        entityBuilder.property("wepayClientId", 9).id(93, 3655200806393355527L);

        entityBuilder.property("wepayClientSecret", 9).id(94, 581129830694326691L);

        entityBuilder.property("wepayAccessToken", 9).id(95, 5299825019436761564L);

        ModelBuilder.PropertyBuilder mollieEnabledDefaultProp = entityBuilder.property("mollieEnabledDefault", 1);
        mollieEnabledDefaultProp.id(96, 3385590379571238858L);
        mollieEnabledDefaultProp.flags(4);

        // mollieApiKey holds 97, the highest id, and its uid matches lastPropertyId(...) above.
        entityBuilder.property("mollieApiKey", 9).id(97, 7723961390689023432L);

        entityBuilder.entityDone();
    }

    /**
     * CategoryDiscount is entity 19. lastPropertyId(...) names id 11, which is rateValue. Its hash index is 16.
     */
    public static void buildEntityCategoryDiscount(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CategoryDiscount");
        entityBuilder.id(19, 585607155422722372L);
        entityBuilder.lastPropertyId(11, 5241755986196366186L);
        entityBuilder.flags(1);

        // CategoryDiscount shares CategoryTax's layout for ids 1 to 8.
        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 7358926993790505933L);
        idProp.flags(1);

        ModelBuilder.PropertyBuilder hashProp = entityBuilder.property("hash", 9);
        hashProp.id(2, 7617343595088579617L);
        hashProp.flags(2080);
        // CategoryDiscount owns hash index 16, the last of the category-style hash indexes that
        // run from 9 to 16.
        hashProp.indexId(16, 5227233208671293801L);

        entityBuilder.property("name", 9).id(3, 4856230119392922818L);

        entityBuilder.property("description", 9).id(4, 5210799624373683387L);

        ModelBuilder.PropertyBuilder rateProp = entityBuilder.property("rate", 8);
        rateProp.id(5, 459776033633333186L);
        rateProp.flags(4);

        entityBuilder.property("unit", 9).id(6, 4329173459502851962L);

        ModelBuilder.PropertyBuilder deletedProp = entityBuilder.property("deleted", 1);
        deletedProp.id(7, 7760910327089769333L);
        deletedProp.flags(4);

        // asDefault holds 10 here, and rateValue below takes 11. In CategoryTax, asDefault holds
        // 11 and rateValue holds 9, so the same names do not share ids across these two entities.
        ModelBuilder.PropertyBuilder asDefaultProp = entityBuilder.property("asDefault", 1);
        asDefaultProp.id(10, 5463741453253521277L);
        asDefaultProp.flags(4);

        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(8, 6074382997400401627L);
        remoteBusinessIdProp.flags(4);

        // rateValue supplies both the highest id and the uid that lastPropertyId(...) repeats. Id
        // 9 belongs to no property in this entity.
        entityBuilder.property("rateValue", 9).id(11, 5241755986196366186L);

        entityBuilder.entityDone();
    }

    /**
     * Bill is entity 4 and owns hash index 4. Its layout matches Invoice's and Estimate's,
     * covering ids 1 to 34 with no gaps.
     */
    public static void buildEntityBill(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Bill");
        entityBuilder.id(4, 6108494275442861339L);
        entityBuilder.lastPropertyId(34, 5763346898058659377L);

        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 2445076427203142118L);
        idProp.flags(1);

        ModelBuilder.PropertyBuilder hashProp = entityBuilder.property("hash", 9);
        hashProp.id(2, 6570896733079030297L);
        hashProp.flags(2080);
        hashProp.indexId(4, 6355939851450664785L);

        // recurringProfileHash holds 34, the highest id, as in Invoice and Estimate.
        entityBuilder.property("recurringProfileHash", 9).id(34, 5763346898058659377L);

        entityBuilder.property("title", 9).id(3, 5204680392827656098L);

        entityBuilder.property("summary", 9).id(16, 6517036634290694673L);

        entityBuilder.property("status", 9).id(4, 3123087312916000114L);

        entityBuilder.property("number", 9).id(5, 9214332062864973033L);

        entityBuilder.property("referenceNumber", 9).id(24, 4442906795479997710L);

        entityBuilder.property("notes", 9).id(15, 4476357967019720231L);

        entityBuilder.property("currency", 9).id(6, 2053609933653895669L);

        entityBuilder.property("language", 9).id(17, 5210096062040984478L);

        // date, dueDate and createdAt are longs with flags 2.
        ModelBuilder.PropertyBuilder dateProp = entityBuilder.property("date", 6);
        dateProp.id(7, 967617016734742388L);
        dateProp.flags(2);

        ModelBuilder.PropertyBuilder dueDateProp = entityBuilder.property("dueDate", 6);
        dueDateProp.id(8, 4241757480451848784L);
        dueDateProp.flags(2);

        ModelBuilder.PropertyBuilder createdAtProp = entityBuilder.property("createdAt", 6);
        createdAtProp.id(9, 5763065195320252560L);
        createdAtProp.flags(2);

        ModelBuilder.PropertyBuilder archivedProp = entityBuilder.property("archived", 1);
        archivedProp.id(10, 8600810068606606051L);
        archivedProp.flags(4);

        // sent holds 26 and archived holds 10, both booleans with flags 4.
        ModelBuilder.PropertyBuilder sentProp = entityBuilder.property("sent", 1);
        sentProp.id(26, 5196234767885144947L);
        sentProp.flags(4);

        ModelBuilder.PropertyBuilder amountProp = entityBuilder.property("amount", 8);
        amountProp.id(11, 4414744547604002379L);
        amountProp.flags(4);

        ModelBuilder.PropertyBuilder dueAmountProp = entityBuilder.property("dueAmount", 8);
        dueAmountProp.id(12, 2629555094484556118L);
        dueAmountProp.flags(4);

        // The sumDataPayments doubles hold 27 and 28, and paymentOptions holds 29.
        ModelBuilder.PropertyBuilder sumDataPaymentsCompletedProp = entityBuilder.property("sumDataPaymentsCompleted", 8);
        sumDataPaymentsCompletedProp.id(27, 5933434695171533009L);
        sumDataPaymentsCompletedProp.flags(4);

        ModelBuilder.PropertyBuilder sumDataPaymentsPendingProp = entityBuilder.property("sumDataPaymentsPending", 8);
        sumDataPaymentsPendingProp.id(28, 4409345820904592409L);
        sumDataPaymentsPendingProp.flags(4);

        entityBuilder.property("paymentOptions", 9).id(29, 8571632093837206807L);

        entityBuilder.property("connectionHash", 9).id(13, 957359270520445308L);

        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(14, 372813370144461388L);
        remoteBusinessIdProp.flags(4);

        // subtotal and the three totals are doubles with flags 4 at 18 to 21.
        ModelBuilder.PropertyBuilder subtotalProp = entityBuilder.property("subtotal", 8);
        subtotalProp.id(18, 2231793134322726278L);
        subtotalProp.flags(4);

        ModelBuilder.PropertyBuilder totalTaxProp = entityBuilder.property("totalTax", 8);
        totalTaxProp.id(19, 2802963404432763885L);
        totalTaxProp.flags(4);

        ModelBuilder.PropertyBuilder totalDiscountProp = entityBuilder.property("totalDiscount", 8);
        totalDiscountProp.id(20, 4018334973142557454L);
        totalDiscountProp.flags(4);

        ModelBuilder.PropertyBuilder totalShippingProp = entityBuilder.property("totalShipping", 8);
        totalShippingProp.id(21, 5215375163872640093L);
        totalShippingProp.flags(4);

        entityBuilder.property("email", 9).id(25, 300852931475185996L);

        entityBuilder.property("items", 9).id(22, 6970255036988838238L);

        entityBuilder.property("pricingItems", 9).id(23, 5397347972740906833L);

        // The four send and payment booleans use flags 4 and ids 30 to 33, as in Invoice.
        ModelBuilder.PropertyBuilder allowPartialPaymentsProp = entityBuilder.property("allowPartialPayments", 1);
        allowPartialPaymentsProp.id(30, 8514136664227326889L);
        allowPartialPaymentsProp.flags(4);

        ModelBuilder.PropertyBuilder sendReceiptsProp = entityBuilder.property("sendReceipts", 1);
        sendReceiptsProp.id(31, 4936140960715028913L);
        sendReceiptsProp.flags(4);

        ModelBuilder.PropertyBuilder sendRemindersProp = entityBuilder.property("sendReminders", 1);
        sendRemindersProp.id(32, 2036093109465248668L);
        sendRemindersProp.flags(4);

        ModelBuilder.PropertyBuilder sendAttachPdfProp = entityBuilder.property("sendAttachPdf", 1);
        sendAttachPdfProp.id(33, 8750387131697862245L);
        sendAttachPdfProp.flags(4);

        entityBuilder.entityDone();
    }

    /**
     * Subscription is entity 28, with properties 1 to 9 and no gaps. It is the only entity whose
     * id property is named localId rather than id, and it declares no hash or remoteBusinessId.
     */
    public static void buildEntitySubscription(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Subscription");
        entityBuilder.id(28, 8666661923530632126L);
        entityBuilder.lastPropertyId(9, 7618254500893454559L);

        // localId is a long with flags(1), the same shape the property named id has elsewhere.
        ModelBuilder.PropertyBuilder localIdProp = entityBuilder.property("localId", 6);
        localIdProp.id(1, 3902709652931888494L);
        localIdProp.flags(1);

        // subscriptionId is a long with flags 44 and owns index 23, the same shape as FileInfo's
        // and Contact's remoteId. User's subscriptionId has neither an index nor these flags.
        ModelBuilder.PropertyBuilder subscriptionIdProp = entityBuilder.property("subscriptionId", 6);
        subscriptionIdProp.id(2, 6720418477291990795L);
        subscriptionIdProp.flags(44);
        subscriptionIdProp.indexId(23, 7233263209331807406L);

        entityBuilder.property("planName", 9).id(3, 2950380148676138189L);

        // monthlyPrice and yearlyPrice are doubles with flags 4.
        ModelBuilder.PropertyBuilder monthlyPriceProp = entityBuilder.property("monthlyPrice", 8);
        monthlyPriceProp.id(4, 3712648577223170310L);
        monthlyPriceProp.flags(4);

        ModelBuilder.PropertyBuilder yearlyPriceProp = entityBuilder.property("yearlyPrice", 8);
        yearlyPriceProp.id(5, 3805164388018966944L);
        yearlyPriceProp.flags(4);

        ModelBuilder.PropertyBuilder freeProp = entityBuilder.property("free", 1);
        freeProp.id(6, 1791834185890070542L);
        freeProp.flags(4);

        // features and identifier are plain text.
        entityBuilder.property("features", 9).id(7, 6597059730436962462L);

        entityBuilder.property("identifier", 9).id(8, 1184239537433569085L);

        // available holds 9, the highest id, and its uid matches lastPropertyId(...).
        ModelBuilder.PropertyBuilder availableProp = entityBuilder.property("available", 1);
        availableProp.id(9, 7618254500893454559L);
        availableProp.flags(4);

        entityBuilder.entityDone();
    }

    /**
     * RecurringBillProfile is entity 21 and owns hash index 18. Its names, types, flags and ids
     * match RecurringInvoiceProfile's, with 6, 12, 14, 15 and 16 unused and archived at 40.
     */
    public static void buildEntityRecurringBillProfile(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RecurringBillProfile");
        entityBuilder.id(21, 7509272483318035272L);
        entityBuilder.lastPropertyId(40, 6907752524328428284L);

        ModelBuilder.PropertyBuilder idProp = entityBuilder.property("id", 6);
        idProp.id(1, 699865297610255054L);
        idProp.flags(1);

        ModelBuilder.PropertyBuilder hashProp = entityBuilder.property("hash", 9);
        hashProp.id(2, 2680031328635341145L);
        hashProp.flags(2080);
        hashProp.indexId(18, 136646968126935773L);

        entityBuilder.property("title", 9).id(3, 8228916388306274209L);

        entityBuilder.property("summary", 9).id(4, 3496975870957179733L);

        entityBuilder.property("status", 9).id(5, 624056547028188261L);

        entityBuilder.property("referenceNumber", 9).id(7, 7888436998093711628L);

        entityBuilder.property("notes", 9).id(8, 2800338526126430477L);

        entityBuilder.property("currency", 9).id(9, 5832618752950971192L);

        entityBuilder.property("language", 9).id(10, 3931939752999937919L);

        ModelBuilder.PropertyBuilder createdAtProp = entityBuilder.property("createdAt", 6);
        createdAtProp.id(11, 8997182773259206014L);
        createdAtProp.flags(2);

        // archived holds 40, the highest id, and its uid matches lastPropertyId(...) above.
        ModelBuilder.PropertyBuilder archivedProp = entityBuilder.property("archived", 1);
        archivedProp.id(40, 6907752524328428284L);
        archivedProp.flags(4);

        ModelBuilder.PropertyBuilder amountProp = entityBuilder.property("amount", 8);
        amountProp.id(13, 2180200594170583739L);
        amountProp.flags(4);

        entityBuilder.property("paymentOptions", 9).id(17, 395187642293523594L);

        entityBuilder.property("connectionHash", 9).id(18, 2296453406740370611L);

        // remoteBusinessId holds 19 here, as in RecurringInvoiceProfile.
        ModelBuilder.PropertyBuilder remoteBusinessIdProp = entityBuilder.property("remoteBusinessId", 6);
        remoteBusinessIdProp.id(19, 6603568093846397318L);
        remoteBusinessIdProp.flags(4);

        ModelBuilder.PropertyBuilder subtotalProp = entityBuilder.property("subtotal", 8);
        subtotalProp.id(20, 3757137604550569056L);
        subtotalProp.flags(4);

        ModelBuilder.PropertyBuilder totalTaxProp = entityBuilder.property("totalTax", 8);
        totalTaxProp.id(21, 5203285465682277763L);
        totalTaxProp.flags(4);

        ModelBuilder.PropertyBuilder totalDiscountProp = entityBuilder.property("totalDiscount", 8);
        totalDiscountProp.id(22, 5554249284686149230L);
        totalDiscountProp.flags(4);

        ModelBuilder.PropertyBuilder totalShippingProp = entityBuilder.property("totalShipping", 8);
        totalShippingProp.id(23, 1104187718817994340L);
        totalShippingProp.flags(4);

        entityBuilder.property("email", 9).id(24, 4447949398812860584L);

        entityBuilder.property("items", 9).id(25, 8080584238750394649L);

        entityBuilder.property("pricingItems", 9).id(26, 6809267327979923577L);

        entityBuilder.property("recurringSendType", 9).id(27, 1555046109678099878L);

        entityBuilder.property("recurringProfileName", 9).id(28, 2815716362713809645L);

        entityBuilder.property("recurringStatementNumberPrefix", 9).id(29, 8314367246379888458L);

        // recurringStartDate is a long with flags 2.
        ModelBuilder.PropertyBuilder recurringStartDateProp = entityBuilder.property("recurringStartDate", 6);
        recurringStartDateProp.id(30, 8253721387028233405L);
        recurringStartDateProp.flags(2);

        // The counts are ints (type 5) with flags 4, and recurringFrequencyType between them is
        // text.
        ModelBuilder.PropertyBuilder recurringFrequencyCountProp = entityBuilder.property("recurringFrequencyCount", 5);
        recurringFrequencyCountProp.id(31, 814679994478039564L);
        recurringFrequencyCountProp.flags(4);

        entityBuilder.property("recurringFrequencyType", 9).id(32, 7559622339336323025L);

        ModelBuilder.PropertyBuilder recurringOccurrencesProp = entityBuilder.property("recurringOccurrences", 5);
        recurringOccurrencesProp.id(33, 5320190375058690813L);
        recurringOccurrencesProp.flags(4);

        ModelBuilder.PropertyBuilder recurringDueAfterProp = entityBuilder.property("recurringDueAfter", 5);
        recurringDueAfterProp.id(34, 4366744441665767782L);
        recurringDueAfterProp.flags(4);

        ModelBuilder.PropertyBuilder sumDataRecurringOccurrencesProp = entityBuilder.property("sumDataRecurringOccurrences", 5);
        sumDataRecurringOccurrencesProp.id(35, 3735382885357357462L);
        sumDataRecurringOccurrencesProp.flags(4);

        // These four booleans carry flags 2, matching RecurringInvoiceProfile and differing from
        // the flags 4 that Bill gives the same names.
        ModelBuilder.PropertyBuilder allowPartialPaymentsProp = entityBuilder.property("allowPartialPayments", 1);
        allowPartialPaymentsProp.id(36, 4971126963618532158L);
        allowPartialPaymentsProp.flags(2);

        ModelBuilder.PropertyBuilder sendReceiptsProp = entityBuilder.property("sendReceipts", 1);
        sendReceiptsProp.id(37, 3995592997112767720L);
        sendReceiptsProp.flags(2);

        ModelBuilder.PropertyBuilder sendRemindersProp = entityBuilder.property("sendReminders", 1);
        sendRemindersProp.id(38, 6629987331168425256L);
        sendRemindersProp.flags(2);

        ModelBuilder.PropertyBuilder sendAttachPdfProp = entityBuilder.property("sendAttachPdf", 1);
        sendAttachPdfProp.id(39, 367103940210390154L);
        sendAttachPdfProp.flags(2);

        // This is the last entityDone() in the sequence getModel() runs, so the build() call that
        // follows serializes all 26 closed entities.
        entityBuilder.entityDone();
    }
}
