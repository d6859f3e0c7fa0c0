package com.galrodex.invoicely.android.data.model;

import java.nio.Buffer;

import n0.a.b;
import n0.a.d;
import n0.a.i.a;

/**
 * Holds the schema for every persisted entity in this package: each entity's name, id and uid,
 * plus its properties' names, type codes, ids, uids and flags. Ids and uids must stay the same
 * from one build to the next. Changing one turns the property or entity into a different one as
 * far as stored data is concerned.
 */
public class MyObjectBox {

    /**
     * Registers one __INSTANCE per entity, in the same order the getModel step builds them. Any
     * entity added to getModel needs a matching entry here, and the reverse.
     */
    public static b builder() {
        b builder = new b(getModel());
        builder.g.add(com.galrodex.invoicely.android.data.model.CategoryTag_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.FileInfo_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.Client_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.Expense_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.Estimate_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.Mileage_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.Contact_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.Invoice_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.Payment_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.CategoryTax_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.CategoryExpense_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.User_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.Time_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.StatementActivity_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.StatementComment_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.CategoryShipping_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.CategoryItem_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.RecurringInvoiceProfile_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.CategoryTrip_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.CategoryTask_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.Business_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.Settings_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.CategoryDiscount_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.Bill_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.Subscription_.__INSTANCE);
        builder.g.add(com.galrodex.invoicely.android.data.model.RecurringBillProfile_.__INSTANCE);
        return builder;
    }

    /**
     * Builds the whole schema into a byte array. All 26 entities are written first, then the model
     * table that refers to them, and the buffer is finished and copied out last. Changing that
     * order breaks the offsets the later steps use.
     */
    public static byte[] getModel() {
        d modelBuilder = new d();
        // The last entity id is 29, which is User's id in buildEntityUser. The uid on the next
        // line is User's uid too. A new entity must take 30 with a fresh uid, and both this pair
        // and the entity's e(...) call must change together.
        modelBuilder.c_4 = 29;
        modelBuilder.d_4 = 1263226471853722298L;
        // The last index id is 24, and the uid on the next line is the one on User's hash index
        // c(24, ...). Index ids run from 1 for Invoice up to 24 for User with no gaps. A new index
        // takes 25.
        modelBuilder.e_3 = 24;
        modelBuilder.f = 3998789226635421996L;
        // The last relation id, with its uid on the next line. None of the entities built here
        // declare a relation, so this pair is only carried along so that ids already used are not
        // handed out again.
        modelBuilder.g = 8;
        modelBuilder.h = 5082163220925777584L;
        // Entity ids in use are 1 to 8 and 12 to 29. Ids 9 to 11 belong to no entity here. Keep
        // them unused rather than giving them to a new entity.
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

        // Serialize the model table: name, version, entities and last ids
        int nameOffset = modelBuilder.a.g("default");
        // The entity vector has to be serialized before the model table is started, because its
        // offset is stored as field 3 of that table.
        int entitiesOffset = modelBuilder.a(modelBuilder.b_3);
        a.a(modelBuilder.a);
        modelBuilder.a.d(1, nameOffset, 0);
        // Field 0 is written as an int holding 2, and a long holding 1 is written into field slot
        // 2 just below. The values are written exactly as given.
        modelBuilder.a.b(0, (int) 2L, 0);
        e.e.c.a versionBuffer = modelBuilder.a;
        boolean forceDefaults = versionBuffer.l;
        // Reserves 8 bytes at the head of the buffer, so the putLong below writes at the offset
        // that b_3 is moved down to.
        versionBuffer.m(8, 0);
        versionBuffer.a_5.putLong(versionBuffer.b_3 -= 8, 1L);
        // Records where the long was written, for slot 2 of the table now being built.
        versionBuffer.d[2] = versionBuffer.k();
        modelBuilder.a.d(3, entitiesOffset, 0);
        // Each of the three last-id blocks writes an id/uid pair only when its id is non-null.
        // Since all three are set at the top of this method, all three fields (4, 5 and 7) are
        // always written. Field 6 is never written.
        Integer lastEntityId = modelBuilder.c_4;
        if (lastEntityId != null) {
            int idUidOffset = e.e.a.b.b.k.d.J(modelBuilder.a, lastEntityId.intValue(), modelBuilder.d_4);
            modelBuilder.a.f(4, idUidOffset, 0);
        }
        Integer lastIndexId = modelBuilder.e_3;
        if (lastIndexId != null) {
            int idUidOffset = e.e.a.b.b.k.d.J(modelBuilder.a, lastIndexId.intValue(), modelBuilder.f);
            modelBuilder.a.f(5, idUidOffset, 0);
        }
        Integer lastRelationId = modelBuilder.g;
        if (lastRelationId != null) {
            int idUidOffset = e.e.a.b.b.k.d.J(modelBuilder.a, lastRelationId.intValue(), modelBuilder.h);
            modelBuilder.a.f(7, idUidOffset, 0);
        }
        // Closes the model table. modelOffset is what the finishing step writes as the buffer
        // root.
        int modelOffset = modelBuilder.a.h();

        // Finish the buffer with the model as root
        e.e.c.a finishBuffer = modelBuilder.a;
        // Finishing has to happen before the copy below, or the isFinished check there throws
        // AssertionError.
        finishBuffer.m(finishBuffer.c, 4);
        finishBuffer.c(modelOffset);
        ((Buffer) finishBuffer.a_5).position(finishBuffer.b_3);
        finishBuffer.g = true;

        // Copy the finished bytes out
        e.e.c.a resultBuffer = modelBuilder.a;
        // The serialized bytes fill the tail of the backing buffer, from b_3 up to its capacity.
        // For example, with a capacity of 4096 and b_3 at 3000, 1096 bytes are copied starting at
        // position 3000.
        int start = resultBuffer.b_3;
        int length = resultBuffer.a_5.capacity() - resultBuffer.b_3;
        // Guards against copying from a buffer that was never finished. Nothing in this method
        // reaches the throw, because finishing is flagged a few lines above.
        if (!resultBuffer.g) {
            throw new AssertionError("FlatBuffers: you can only access the serialized buffer after it has been finished by FlatBufferBuilder.finish().");
        }
        // A fresh array of exactly the serialized length, so the caller never sees unused head
        // room of the buffer.
        byte[] bytes = new byte[length];
        ((Buffer) resultBuffer.a_5).position(start);
        resultBuffer.a_5.get(bytes);
        return bytes;
    }

    /**
     * CategoryTag is entity 13. Its last property id is 10 (asDefault), and the f(...) call
     * repeats that property's uid. A new property here takes id 11.
     */
    public static void buildEntityCategoryTag(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("CategoryTag");
        // Every e(...) call in this file is entity id then entity uid. Every f(...) call is last
        // property id then that property's uid, and it must always name the highest property id
        // the entity declares.
        entityBuilder.e(13, 1089524907239256568L);
        entityBuilder.f(10, 2489339984858626441L);
        // The second argument to g is a type code. The pattern in this file is 6 for ids,
        // timestamps and remote ids, 9 for text, 8 for rates and amounts, 1 for flags and 5 for
        // counts.
        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 27233475990619600L);
        idProp.a();
        // Flag 1 appears only on each entity's id property, and every entity has exactly one.
        idProp.f = 1;

        d.b hashProp = entityBuilder.g("hash", 9);
        hashProp.b(2, 284749128385552751L);
        hashProp.a();
        // Flag 2080 is used throughout this file on hash-like string properties that also declare
        // an index through c(...).
        hashProp.f = 2080;
        // c(...) takes an index id and its uid. Index ids must be unique across the whole model,
        // not only within one entity.
        hashProp.c(9, 8459750839142317012L);

        // Property ids do not follow declaration order. Declaration order may change, but each
        // name must keep its id/uid pair.
        entityBuilder.g("name", 9).b(3, 3377204166729617507L);

        entityBuilder.g("description", 9).b(4, 6034259075515692933L);

        d.b rateProp = entityBuilder.g("rate", 8);
        rateProp.b(5, 1852579140799623928L);
        rateProp.a();
        rateProp.f = 4;

        entityBuilder.g("unit", 9).b(6, 6433296106947890053L);

        d.b deletedProp = entityBuilder.g("deleted", 1);
        deletedProp.b(7, 6347617299654155051L);
        deletedProp.a();
        deletedProp.f = 4;

        d.b defaultProp = entityBuilder.g("asDefault", 1);
        defaultProp.b(10, 2489339984858626441L);
        defaultProp.a();
        defaultProp.f = 4;

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(8, 7201404873999514117L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        entityBuilder.c();
    }

    /**
     * FileInfo is entity 26. Its last property id is 10 (localUri). Note that remoteId, not hash,
     * is the indexed property here.
     */
    public static void buildEntityFileInfo(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("FileInfo");
        entityBuilder.e(26, 7344501746299874545L);
        entityBuilder.f(10, 3793747022622234911L);
        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 4020821103271093912L);
        idProp.a();
        idProp.f = 1;

        d.b remoteIdProp = entityBuilder.g("remoteId", 6);
        remoteIdProp.b(2, 4693823671783884441L);
        remoteIdProp.a();
        // Flag 44 appears on long remote ids that carry their own index: FileInfo, Contact and
        // Subscription.
        remoteIdProp.f = 44;
        remoteIdProp.c(21, 644843460600407876L);

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(8, 2728053431090109675L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        entityBuilder.g("hash", 9).b(9, 3077082175486849749L);

        entityBuilder.g("url", 9).b(3, 2064925317420371095L);

        entityBuilder.g("name", 9).b(4, 6814882620842659847L);

        d.b sizeProp = entityBuilder.g("size", 6);
        sizeProp.b(5, 2870360559779610375L);
        sizeProp.a();
        sizeProp.f = 4;

        d.b deletedProp = entityBuilder.g("deleted", 1);
        deletedProp.b(6, 6811114843382166478L);
        deletedProp.a();
        deletedProp.f = 4;

        d.b createdAtProp = entityBuilder.g("createdAt", 6);
        createdAtProp.b(7, 3379254225257432140L);
        createdAtProp.a();
        createdAtProp.f = 2;

        // localUri has id 10 and is declared last, but id order does not have to match declaration
        // order.
        entityBuilder.g("localUri", 9).b(10, 3793747022622234911L);

        entityBuilder.c();
    }

    /**
     * Client is entity 3, and its last property id is 25 (deleted). Id 18 is not used by any
     * property.
     */
    public static void buildEntityClient(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("Client");
        entityBuilder.e(3, 3794529060890248405L);
        entityBuilder.f(25, 8500599926885404215L);

        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 871074586865174109L);
        idProp.a();
        idProp.f = 1;

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(2, 2025043828891863093L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        d.b hashProp = entityBuilder.g("hash", 9);
        hashProp.b(3, 7733640626852583673L);
        hashProp.a();
        hashProp.f = 2080;
        // Client's hash index is index id 3.
        hashProp.c(3, 1920296738647771376L);

        d.b archivedProp = entityBuilder.g("archived", 1);
        archivedProp.b(4, 6136342205994110551L);
        archivedProp.a();
        archivedProp.f = 4;

        entityBuilder.g("companyName", 9).b(5, 3034093676497121761L);

        entityBuilder.g("firstName", 9).b(6, 8950588950874489211L);

        entityBuilder.g("lastName", 9).b(7, 3015972350047597088L);

        entityBuilder.g("email", 9).b(8, 7530802582335413959L);

        entityBuilder.g("currency", 9).b(22, 9205426060306234085L);

        entityBuilder.g("language", 9).b(23, 51872410206024190L);

        entityBuilder.g("address1", 9).b(9, 3595285231236444283L);

        entityBuilder.g("address2", 9).b(10, 185392535702256907L);

        entityBuilder.g("city", 9).b(11, 3728997414772198470L);

        entityBuilder.g("state", 9).b(12, 7090277497749733666L);

        entityBuilder.g("zipCode", 9).b(13, 464056285712470976L);

        entityBuilder.g("countryCode", 9).b(14, 6141838615750942163L);

        entityBuilder.g("phoneNumber", 9).b(15, 524487105776877837L);

        entityBuilder.g("faxNumber", 9).b(16, 3565087360373137357L);

        entityBuilder.g("websiteUrl", 9).b(17, 8337738062428293666L);

        entityBuilder.g("taxId", 9).b(19, 887775307335700143L);

        entityBuilder.g("notes", 9).b(20, 612288404650992032L);

        d.b personalProp = entityBuilder.g("personal", 1);
        personalProp.b(21, 5588785340616777050L);
        personalProp.a();
        personalProp.f = 4;

        d.b deletedProp = entityBuilder.g("deleted", 1);
        // deleted has the highest id, 25, so its uid is the one repeated in the f(...) call above.
        deletedProp.b(25, 8500599926885404215L);
        deletedProp.a();
        deletedProp.f = 4;

        entityBuilder.g("customFields", 9).b(24, 6463354784567374923L);

        entityBuilder.c();
    }

    /**
     * Expense is entity 6, with properties 1 to 15. files (15) is the last, and its uid matches
     * f(...).
     */
    public static void buildEntityExpense(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("Expense");
        entityBuilder.e(6, 4847097194399989196L);
        entityBuilder.f(15, 3637480840394917392L);

        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 5650070427208907349L);
        idProp.a();
        idProp.f = 1;

        d.b hashProp = entityBuilder.g("hash", 9);
        hashProp.b(2, 377441069175898400L);
        hashProp.a();
        hashProp.f = 2080;
        hashProp.c(6, 8384707173338987870L);

        d.b dateProp = entityBuilder.g("date", 6);
        dateProp.b(3, 6554675363592216384L);
        dateProp.a();
        dateProp.f = 2;

        entityBuilder.g("description", 9).b(4, 6340056197004746364L);

        entityBuilder.g("name", 9).b(5, 896544368149460459L);

        d.b rateProp = entityBuilder.g("rate", 8);
        rateProp.b(6, 187995515459225145L);
        rateProp.a();
        rateProp.f = 4;

        d.b amountProp = entityBuilder.g("amount", 8);
        amountProp.b(7, 7102517506119228550L);
        amountProp.a();
        amountProp.f = 4;

        d.b billedProp = entityBuilder.g("billed", 1);
        billedProp.b(8, 5860867960359443840L);
        billedProp.a();
        billedProp.f = 4;

        d.b createdAtProp = entityBuilder.g("createdAt", 6);
        createdAtProp.b(9, 6986919758373286564L);
        createdAtProp.a();
        createdAtProp.f = 2;

        d.b updatedAtProp = entityBuilder.g("updatedAt", 6);
        updatedAtProp.b(10, 6718731008065323897L);
        updatedAtProp.a();
        updatedAtProp.f = 2;

        d.b deletedProp = entityBuilder.g("deleted", 1);
        deletedProp.b(11, 1869846610542513034L);
        deletedProp.a();
        deletedProp.f = 4;

        entityBuilder.g("connectionHash", 9).b(13, 2506701957107318584L);

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(12, 8389608399707403516L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        entityBuilder.g("tags", 9).b(14, 8508573172721735165L);

        entityBuilder.g("files", 9).b(15, 3637480840394917392L);

        entityBuilder.c();
    }

    /**
     * Estimate is entity 5, and its last property is 34 (recurringProfileHash). Invoice and Bill
     * use the same field layout under their own uids.
     */
    public static void buildEntityEstimate(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("Estimate");
        entityBuilder.e(5, 1613072766318933779L);
        entityBuilder.f(34, 7232833825169639619L);

        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 6450660197894857704L);
        idProp.a();
        idProp.f = 1;

        d.b hashProp = entityBuilder.g("hash", 9);
        hashProp.b(2, 417945358552836679L);
        hashProp.a();
        hashProp.f = 2080;
        hashProp.c(5, 7671767467939479589L);

        // Declared near the top but holds the highest id, 34.
        entityBuilder.g("recurringProfileHash", 9).b(34, 7232833825169639619L);

        entityBuilder.g("title", 9).b(3, 5346635338771228523L);

        entityBuilder.g("summary", 9).b(16, 3679867006202114093L);

        entityBuilder.g("status", 9).b(4, 7683434216434320383L);

        entityBuilder.g("number", 9).b(5, 4285338449697888086L);

        entityBuilder.g("referenceNumber", 9).b(24, 3136775662774679699L);

        entityBuilder.g("notes", 9).b(15, 5536046480052919393L);

        entityBuilder.g("currency", 9).b(6, 4213132500402885249L);

        entityBuilder.g("language", 9).b(17, 6717860006300426026L);

        d.b dateProp = entityBuilder.g("date", 6);
        dateProp.b(7, 1719749360292028862L);
        dateProp.a();
        dateProp.f = 2;

        d.b dueDateProp = entityBuilder.g("dueDate", 6);
        dueDateProp.b(8, 6819494043430894676L);
        dueDateProp.a();
        dueDateProp.f = 2;

        d.b createdAtProp = entityBuilder.g("createdAt", 6);
        createdAtProp.b(9, 7877133754499766111L);
        createdAtProp.a();
        createdAtProp.f = 2;

        d.b archivedProp = entityBuilder.g("archived", 1);
        archivedProp.b(10, 278883142111350560L);
        archivedProp.a();
        archivedProp.f = 4;

        d.b sentProp = entityBuilder.g("sent", 1);
        sentProp.b(26, 6852339990353023736L);
        sentProp.a();
        sentProp.f = 4;

        d.b amountProp = entityBuilder.g("amount", 8);
        amountProp.b(11, 3205555876219060521L);
        amountProp.a();
        amountProp.f = 4;

        d.b dueAmountProp = entityBuilder.g("dueAmount", 8);
        dueAmountProp.b(12, 474843409321888269L);
        dueAmountProp.a();
        dueAmountProp.f = 4;

        d.b sumDataPaymentsCompletedProp = entityBuilder.g("sumDataPaymentsCompleted", 8);
        sumDataPaymentsCompletedProp.b(27, 304016608064275311L);
        sumDataPaymentsCompletedProp.a();
        sumDataPaymentsCompletedProp.f = 4;

        d.b sumDataPaymentsPendingProp = entityBuilder.g("sumDataPaymentsPending", 8);
        sumDataPaymentsPendingProp.b(28, 1987461121046731416L);
        sumDataPaymentsPendingProp.a();
        sumDataPaymentsPendingProp.f = 4;

        entityBuilder.g("paymentOptions", 9).b(29, 6563693772297799622L);

        entityBuilder.g("connectionHash", 9).b(13, 95952241891009766L);

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(14, 6565756919131357537L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        d.b subtotalProp = entityBuilder.g("subtotal", 8);
        subtotalProp.b(18, 7701828613314648782L);
        subtotalProp.a();
        subtotalProp.f = 4;

        d.b totalTaxProp = entityBuilder.g("totalTax", 8);
        totalTaxProp.b(19, 7712979806122742718L);
        totalTaxProp.a();
        totalTaxProp.f = 4;

        d.b totalDiscountProp = entityBuilder.g("totalDiscount", 8);
        totalDiscountProp.b(20, 5044885943374897006L);
        totalDiscountProp.a();
        totalDiscountProp.f = 4;

        d.b totalShippingProp = entityBuilder.g("totalShipping", 8);
        totalShippingProp.b(21, 6512848052179799264L);
        totalShippingProp.a();
        totalShippingProp.f = 4;

        entityBuilder.g("email", 9).b(25, 8904418716410170823L);

        entityBuilder.g("items", 9).b(22, 2529376832007117448L);

        entityBuilder.g("pricingItems", 9).b(23, 4097257632095775319L);

        d.b allowPartialPaymentsProp = entityBuilder.g("allowPartialPayments", 1);
        allowPartialPaymentsProp.b(30, 7260602905119424080L);
        allowPartialPaymentsProp.a();
        allowPartialPaymentsProp.f = 4;

        d.b sendReceiptsProp = entityBuilder.g("sendReceipts", 1);
        sendReceiptsProp.b(31, 1616653249875562780L);
        sendReceiptsProp.a();
        sendReceiptsProp.f = 4;

        d.b sendRemindersProp = entityBuilder.g("sendReminders", 1);
        sendRemindersProp.b(32, 152899221856937834L);
        sendRemindersProp.a();
        sendRemindersProp.f = 4;

        d.b sendAttachPdfProp = entityBuilder.g("sendAttachPdf", 1);
        sendAttachPdfProp.b(33, 923072940783667941L);
        sendAttachPdfProp.a();
        sendAttachPdfProp.f = 4;

        entityBuilder.c();
    }

    /**
     * Mileage is entity 7. Its layout and ids match Expense, but every uid is its own.
     */
    public static void buildEntityMileage(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("Mileage");
        entityBuilder.e(7, 3932096296114549632L);
        entityBuilder.f(15, 4108767460816111089L);

        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 3862497641663311233L);
        idProp.a();
        idProp.f = 1;

        d.b hashProp = entityBuilder.g("hash", 9);
        hashProp.b(2, 5193297253588567665L);
        hashProp.a();
        hashProp.f = 2080;
        hashProp.c(7, 1674446359524218440L);

        d.b dateProp = entityBuilder.g("date", 6);
        dateProp.b(3, 1965056861143538819L);
        dateProp.a();
        dateProp.f = 2;

        entityBuilder.g("description", 9).b(4, 3770488765500055628L);

        entityBuilder.g("name", 9).b(5, 2527744197662644628L);

        d.b rateProp = entityBuilder.g("rate", 8);
        rateProp.b(6, 9173174058291541387L);
        rateProp.a();
        rateProp.f = 4;

        d.b amountProp = entityBuilder.g("amount", 8);
        amountProp.b(7, 8440706573612317558L);
        amountProp.a();
        amountProp.f = 4;

        d.b billedProp = entityBuilder.g("billed", 1);
        billedProp.b(8, 4603376474497193371L);
        billedProp.a();
        billedProp.f = 4;

        d.b createdAtProp = entityBuilder.g("createdAt", 6);
        createdAtProp.b(9, 4104092108892952669L);
        createdAtProp.a();
        createdAtProp.f = 2;

        d.b updatedAtProp = entityBuilder.g("updatedAt", 6);
        updatedAtProp.b(10, 7293044357135127497L);
        updatedAtProp.a();
        updatedAtProp.f = 2;

        d.b deletedProp = entityBuilder.g("deleted", 1);
        deletedProp.b(11, 7911324445699217340L);
        deletedProp.a();
        deletedProp.f = 4;

        entityBuilder.g("connectionHash", 9).b(13, 290592924857836523L);

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(12, 3711264477842862728L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        entityBuilder.g("tags", 9).b(14, 7584305256686956914L);

        entityBuilder.g("files", 9).b(15, 4108767460816111089L);

        entityBuilder.c();
    }

    /**
     * Contact is entity 27. Its last property is 10 (remoteBusinessId), and its remoteId index is
     * index id 22.
     */
    public static void buildEntityContact(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("Contact");
        entityBuilder.e(27, 6174859595038366362L);
        entityBuilder.f(10, 6398513121400551255L);

        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 7947459703396585640L);
        idProp.a();
        idProp.f = 1;

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(10, 6398513121400551255L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        d.b remoteIdProp = entityBuilder.g("remoteId", 6);
        remoteIdProp.b(2, 7628412368131315970L);
        remoteIdProp.a();
        remoteIdProp.f = 44;
        remoteIdProp.c(22, 2703485911283918328L);

        // Contact's hash has no flags and no index, unlike most entities here.
        entityBuilder.g("hash", 9).b(3, 183785501587699007L);

        entityBuilder.g("firstName", 9).b(4, 3005625609603830442L);

        entityBuilder.g("lastName", 9).b(5, 2939803106966476985L);

        entityBuilder.g("emailAddress", 9).b(6, 550109395877762681L);

        entityBuilder.g("phoneNumber", 9).b(7, 8396607689375366777L);

        entityBuilder.g("mobileNumber", 9).b(8, 2406446952337730361L);

        entityBuilder.g("connectionHash", 9).b(9, 4811994650952975781L);

        entityBuilder.c();
    }

    /**
     * Invoice is entity 1, with last property id 34 and hash index id 1. It has the same ids as
     * Estimate and Bill.
     */
    public static void buildEntityInvoice(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("Invoice");
        entityBuilder.e(1, 454492878926878413L);
        entityBuilder.f(34, 3077763600938784545L);

        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 5221717947126073859L);
        idProp.a();
        idProp.f = 1;

        d.b hashProp = entityBuilder.g("hash", 9);
        hashProp.b(2, 3627476120267725957L);
        hashProp.a();
        hashProp.f = 2080;
        hashProp.c(1, 4930041222488755825L);

        entityBuilder.g("recurringProfileHash", 9).b(34, 3077763600938784545L);

        entityBuilder.g("title", 9).b(3, 8391712905122508589L);

        entityBuilder.g("summary", 9).b(16, 5906964913249513138L);

        entityBuilder.g("status", 9).b(4, 3310978821073563751L);

        entityBuilder.g("number", 9).b(5, 3849817038493733271L);

        entityBuilder.g("referenceNumber", 9).b(24, 6655181211974372750L);

        entityBuilder.g("notes", 9).b(15, 7998414019212504290L);

        entityBuilder.g("currency", 9).b(6, 1868030160410285654L);

        entityBuilder.g("language", 9).b(17, 658862340863545298L);

        d.b dateProp = entityBuilder.g("date", 6);
        dateProp.b(7, 7238199001593570272L);
        dateProp.a();
        dateProp.f = 2;

        d.b dueDateProp = entityBuilder.g("dueDate", 6);
        dueDateProp.b(8, 3360329042013045019L);
        dueDateProp.a();
        dueDateProp.f = 2;

        d.b createdAtProp = entityBuilder.g("createdAt", 6);
        createdAtProp.b(9, 5240445476147902738L);
        createdAtProp.a();
        createdAtProp.f = 2;

        d.b archivedProp = entityBuilder.g("archived", 1);
        archivedProp.b(10, 7687647890210588353L);
        archivedProp.a();
        archivedProp.f = 4;

        d.b sentProp = entityBuilder.g("sent", 1);
        sentProp.b(26, 3274943520405820772L);
        sentProp.a();
        sentProp.f = 4;

        d.b amountProp = entityBuilder.g("amount", 8);
        amountProp.b(11, 8123441683625910766L);
        amountProp.a();
        amountProp.f = 4;

        d.b dueAmountProp = entityBuilder.g("dueAmount", 8);
        dueAmountProp.b(12, 2658408044068662657L);
        dueAmountProp.a();
        dueAmountProp.f = 4;

        d.b sumDataPaymentsCompletedProp = entityBuilder.g("sumDataPaymentsCompleted", 8);
        sumDataPaymentsCompletedProp.b(27, 1467439902373249826L);
        sumDataPaymentsCompletedProp.a();
        sumDataPaymentsCompletedProp.f = 4;

        d.b sumDataPaymentsPendingProp = entityBuilder.g("sumDataPaymentsPending", 8);
        sumDataPaymentsPendingProp.b(28, 6728905211411352974L);
        sumDataPaymentsPendingProp.a();
        sumDataPaymentsPendingProp.f = 4;

        entityBuilder.g("paymentOptions", 9).b(29, 2738091767236441032L);

        entityBuilder.g("connectionHash", 9).b(13, 1548999485290685316L);

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(14, 1072161364366354635L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        d.b subtotalProp = entityBuilder.g("subtotal", 8);
        subtotalProp.b(18, 4611932836338571828L);
        subtotalProp.a();
        subtotalProp.f = 4;

        d.b totalTaxProp = entityBuilder.g("totalTax", 8);
        totalTaxProp.b(19, 5786917837282457682L);
        totalTaxProp.a();
        totalTaxProp.f = 4;

        d.b totalDiscountProp = entityBuilder.g("totalDiscount", 8);
        totalDiscountProp.b(20, 2035545194074220193L);
        totalDiscountProp.a();
        totalDiscountProp.f = 4;

        d.b totalShippingProp = entityBuilder.g("totalShipping", 8);
        totalShippingProp.b(21, 8600055920890360386L);
        totalShippingProp.a();
        totalShippingProp.f = 4;

        entityBuilder.g("email", 9).b(25, 935990530324302706L);

        entityBuilder.g("items", 9).b(22, 3404623701618262278L);

        entityBuilder.g("pricingItems", 9).b(23, 7166363120102469809L);

        d.b allowPartialPaymentsProp = entityBuilder.g("allowPartialPayments", 1);
        allowPartialPaymentsProp.b(30, 7853011276872746185L);
        allowPartialPaymentsProp.a();
        allowPartialPaymentsProp.f = 4;

        d.b sendReceiptsProp = entityBuilder.g("sendReceipts", 1);
        sendReceiptsProp.b(31, 1307013579711182820L);
        sendReceiptsProp.a();
        sendReceiptsProp.f = 4;

        d.b sendRemindersProp = entityBuilder.g("sendReminders", 1);
        sendRemindersProp.b(32, 4877575720228446612L);
        sendRemindersProp.a();
        sendRemindersProp.f = 4;

        d.b sendAttachPdfProp = entityBuilder.g("sendAttachPdf", 1);
        sendAttachPdfProp.b(33, 335075710808567484L);
        sendAttachPdfProp.a();
        sendAttachPdfProp.f = 4;

        entityBuilder.c();
    }

    /**
     * Payment is entity 22, and its last property is 14 (receipt). Id 11 is not used.
     */
    public static void buildEntityPayment(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("Payment");
        entityBuilder.e(22, 7192626089781254651L);
        entityBuilder.f(14, 2389348742215887667L);

        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 3773947780549630021L);
        idProp.a();
        idProp.f = 1;

        // Payment's remoteId is text (type 9), while other entities store remoteId as type 6.
        entityBuilder.g("remoteId", 9).b(2, 1135462205283874580L);

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(3, 7984086847725758705L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        entityBuilder.g("statementHash", 9).b(10, 2175074432664155123L);

        entityBuilder.g("status", 9).b(4, 4398787694006539880L);

        d.b dateProp = entityBuilder.g("date", 6);
        dateProp.b(5, 5869579457917072097L);
        dateProp.a();
        dateProp.f = 2;

        d.b amountProp = entityBuilder.g("amount", 8);
        amountProp.b(6, 5179384527589827240L);
        amountProp.a();
        amountProp.f = 4;

        entityBuilder.g("type", 9).b(7, 3753979272239911188L);

        entityBuilder.g("details", 9).b(8, 4780950254223916135L);

        d.b createdAtProp = entityBuilder.g("createdAt", 6);
        createdAtProp.b(9, 5598326405246916242L);
        createdAtProp.a();
        createdAtProp.f = 2;

        entityBuilder.g("receipt", 9).b(14, 2389348742215887667L);

        entityBuilder.g("tags", 9).b(12, 5405897419456477680L);

        entityBuilder.g("files", 9).b(13, 3549691432259829003L);

        entityBuilder.c();
    }

    /**
     * CategoryTax is entity 17. Its last property id is 11 (rateValue), though asDefault also
     * lists 11 with the same uid as f(...).
     */
    public static void buildEntityCategoryTax(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("CategoryTax");
        entityBuilder.e(17, 2545600943807214389L);
        entityBuilder.f(11, 8848510819362972281L);
        // d(1) is also called for Time and CategoryDiscount, and for no other entity. It is always
        // placed before any property.
        entityBuilder.d(1);

        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 8129094318472255555L);
        idProp.a();
        idProp.f = 1;

        d.b hashProp = entityBuilder.g("hash", 9);
        hashProp.b(2, 607574244546365489L);
        hashProp.a();
        hashProp.f = 2080;
        hashProp.c(14, 1107951773846129983L);

        entityBuilder.g("name", 9).b(3, 1342530921123470260L);

        entityBuilder.g("description", 9).b(4, 2030252943007459648L);

        d.b rateProp = entityBuilder.g("rate", 8);
        rateProp.b(5, 5254225552315650177L);
        rateProp.a();
        rateProp.f = 4;

        entityBuilder.g("unit", 9).b(6, 4514884428708282005L);

        d.b deletedProp = entityBuilder.g("deleted", 1);
        deletedProp.b(7, 5837609332597328578L);
        deletedProp.a();
        deletedProp.f = 4;

        d.b asDefaultProp = entityBuilder.g("asDefault", 1);
        // asDefault and f(...) share id 11 and the same uid, while rateValue below declares id 9.
        asDefaultProp.b(11, 8848510819362972281L);
        asDefaultProp.a();
        asDefaultProp.f = 4;

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(8, 3398778877225682909L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        entityBuilder.g("rateValue", 9).b(9, 7610347014806819840L);

        entityBuilder.c();
    }

    /**
     * CategoryExpense is entity 14, with last property 10 (asDefault) and hash index id 10.
     */
    public static void buildEntityCategoryExpense(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("CategoryExpense");
        entityBuilder.e(14, 5042427093428839888L);
        entityBuilder.f(10, 8205817456890798746L);

        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 6405263586847633434L);
        idProp.a();
        idProp.f = 1;

        d.b hashProp = entityBuilder.g("hash", 9);
        hashProp.b(2, 7604031327801061086L);
        hashProp.a();
        hashProp.f = 2080;
        hashProp.c(10, 6262945360953979054L);

        entityBuilder.g("name", 9).b(3, 6368455451460275616L);

        entityBuilder.g("description", 9).b(4, 7871541403843354008L);

        d.b rateProp = entityBuilder.g("rate", 8);
        rateProp.b(5, 1352359153711402079L);
        rateProp.a();
        rateProp.f = 4;

        entityBuilder.g("unit", 9).b(6, 392203964762108032L);

        d.b deletedProp = entityBuilder.g("deleted", 1);
        deletedProp.b(7, 4660375761025529739L);
        deletedProp.a();
        deletedProp.f = 4;

        d.b asDefaultProp = entityBuilder.g("asDefault", 1);
        asDefaultProp.b(10, 8205817456890798746L);
        asDefaultProp.a();
        asDefaultProp.f = 4;

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(8, 8290383325347775339L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        entityBuilder.c();
    }

    /**
     * User is entity 29, the highest entity id. Its id and uid are the pair set as the model's
     * last entity id in getModel.
     */
    public static void buildEntityUser(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("User");
        entityBuilder.e(29, 1263226471853722298L);
        entityBuilder.f(15, 7607169618390688493L);

        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 1699998516777252128L);
        idProp.a();
        idProp.f = 1;

        d.b hashProp = entityBuilder.g("hash", 9);
        hashProp.b(2, 5932689323281456878L);
        hashProp.a();
        hashProp.f = 2080;
        // Index 24 is the highest index id, and its uid is the one getModel stores as the last
        // index.
        hashProp.c(24, 3998789226635421996L);

        d.b remoteIdProp = entityBuilder.g("remoteId", 6);
        remoteIdProp.b(3, 1873012645507476234L);
        remoteIdProp.a();
        remoteIdProp.f = 4;

        entityBuilder.g("firstName", 9).b(4, 2410316241285200916L);

        entityBuilder.g("lastName", 9).b(5, 6881044483016476906L);

        entityBuilder.g("companyName", 9).b(6, 2620251570861139460L);

        entityBuilder.g("email", 9).b(7, 2482033315751350421L);

        entityBuilder.g("address", 9).b(8, 4767274493029388951L);

        entityBuilder.g("postCode", 9).b(9, 5142453904009604813L);

        entityBuilder.g("state", 9).b(10, 8505610596119763139L);

        entityBuilder.g("city", 9).b(11, 7265390656557737145L);

        entityBuilder.g("countryCode", 9).b(12, 6995453688215712094L);

        entityBuilder.g("websiteUrl", 9).b(13, 1308224778267103852L);

        entityBuilder.g("taxId", 9).b(14, 6860172465539375140L);

        d.b subscriptionIdProp = entityBuilder.g("subscriptionId", 6);
        subscriptionIdProp.b(15, 7607169618390688493L);
        subscriptionIdProp.a();
        // Timestamps and subscriptionId use flag 2 rather than 4.
        subscriptionIdProp.f = 2;

        entityBuilder.c();
    }

    /**
     * Time is entity 8. Its last property is 16 (files), and active takes id 13.
     */
    public static void buildEntityTime(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("Time");
        entityBuilder.e(8, 3815005101307531763L);
        entityBuilder.f(16, 8044068057950190759L);
        entityBuilder.d(1);

        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 327449115763089041L);
        idProp.a();
        idProp.f = 1;

        d.b hashProp = entityBuilder.g("hash", 9);
        hashProp.b(2, 3084893505800758045L);
        hashProp.a();
        hashProp.f = 2080;
        hashProp.c(8, 2725430518777427526L);

        d.b dateProp = entityBuilder.g("date", 6);
        dateProp.b(3, 6425807180725737129L);
        dateProp.a();
        dateProp.f = 2;

        entityBuilder.g("description", 9).b(4, 5780935203947555254L);

        entityBuilder.g("name", 9).b(5, 105673932780689970L);

        d.b rateProp = entityBuilder.g("rate", 8);
        rateProp.b(6, 6757294048191812897L);
        rateProp.a();
        rateProp.f = 4;

        d.b amountProp = entityBuilder.g("amount", 8);
        amountProp.b(7, 7098750724495249035L);
        amountProp.a();
        amountProp.f = 4;

        d.b billedProp = entityBuilder.g("billed", 1);
        billedProp.b(8, 2927782567827479130L);
        billedProp.a();
        billedProp.f = 4;

        d.b createdAtProp = entityBuilder.g("createdAt", 6);
        createdAtProp.b(9, 2230449335907074575L);
        createdAtProp.a();
        createdAtProp.f = 2;

        d.b updatedAtProp = entityBuilder.g("updatedAt", 6);
        updatedAtProp.b(10, 3847081666394408505L);
        updatedAtProp.a();
        updatedAtProp.f = 2;

        d.b deletedProp = entityBuilder.g("deleted", 1);
        deletedProp.b(11, 487399366360967471L);
        deletedProp.a();
        deletedProp.f = 4;

        entityBuilder.g("connectionHash", 9).b(14, 2593319941607291307L);

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(12, 8571522563486456469L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        entityBuilder.g("tags", 9).b(15, 6786993003780781729L);

        entityBuilder.g("files", 9).b(16, 8044068057950190759L);

        d.b activeProp = entityBuilder.g("active", 1);
        activeProp.b(13, 1796173300029518952L);
        activeProp.a();
        activeProp.f = 4;

        entityBuilder.c();
    }

    /**
     * StatementActivity is entity 23, with last property 7 (hash). Its hash has no index.
     */
    public static void buildEntityStatementActivity(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("StatementActivity");
        entityBuilder.e(23, 4104718185323524801L);
        entityBuilder.f(7, 1030827958670376114L);

        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 4120637524105507322L);
        idProp.a();
        idProp.f = 1;

        entityBuilder.g("hash", 9).b(7, 1030827958670376114L);

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(2, 8878770450976537274L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        entityBuilder.g("statementHash", 9).b(6, 8791559352616940566L);

        entityBuilder.g("type", 9).b(3, 5998015480548514680L);

        entityBuilder.g("payment", 9).b(4, 2467512987606879137L);

        d.b createdAtProp = entityBuilder.g("createdAt", 6);
        createdAtProp.b(5, 7311493390030939238L);
        createdAtProp.a();
        createdAtProp.f = 2;

        entityBuilder.c();
    }

    /**
     * StatementComment is entity 24, with last property 7 (createdAt). remoteId here is text and
     * carries index 20.
     */
    public static void buildEntityStatementComment(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("StatementComment");
        entityBuilder.e(24, 2664068896675421368L);
        entityBuilder.f(7, 15743113334500087L);

        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 6176941097698130173L);
        idProp.a();
        idProp.f = 1;

        d.b remoteIdProp = entityBuilder.g("remoteId", 9);
        remoteIdProp.b(2, 3391698033507670522L);
        remoteIdProp.a();
        // The same flag value that hash properties use elsewhere is used here on remoteId.
        remoteIdProp.f = 2080;
        remoteIdProp.c(20, 2311019791158720226L);

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(3, 5659675017127892499L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        entityBuilder.g("statementHash", 9).b(4, 3583271810093717930L);

        entityBuilder.g("user", 9).b(5, 476872400841341907L);

        entityBuilder.g("text", 9).b(6, 107926112276502981L);

        d.b createdAtProp = entityBuilder.g("createdAt", 6);
        createdAtProp.b(7, 15743113334500087L);
        createdAtProp.a();
        createdAtProp.f = 2;

        entityBuilder.c();
    }

    /**
     * CategoryShipping is entity 18, with last property 10 (asDefault) and hash index 15.
     */
    public static void buildEntityCategoryShipping(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("CategoryShipping");
        entityBuilder.e(18, 7503110179693004472L);
        entityBuilder.f(10, 2092465369874403789L);

        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 2559648075323489233L);
        idProp.a();
        idProp.f = 1;

        d.b hashProp = entityBuilder.g("hash", 9);
        hashProp.b(2, 1573953073401268889L);
        hashProp.a();
        hashProp.f = 2080;
        hashProp.c(15, 4517026715496275136L);

        entityBuilder.g("name", 9).b(3, 1248028982258535947L);

        entityBuilder.g("description", 9).b(4, 7097837084286492294L);

        d.b rateProp = entityBuilder.g("rate", 8);
        rateProp.b(5, 3380591409478486315L);
        rateProp.a();
        rateProp.f = 4;

        entityBuilder.g("unit", 9).b(6, 891091169465297552L);

        d.b deletedProp = entityBuilder.g("deleted", 1);
        deletedProp.b(7, 4673606774588110488L);
        deletedProp.a();
        deletedProp.f = 4;

        d.b asDefaultProp = entityBuilder.g("asDefault", 1);
        asDefaultProp.b(10, 2092465369874403789L);
        asDefaultProp.a();
        asDefaultProp.f = 4;

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(8, 8043142456354600304L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        entityBuilder.c();
    }

    /**
     * CategoryItem is entity 12. Its id property uses id 9, not 1, and its last property id is 12
     * (asDefault).
     */
    public static void buildEntityCategoryItem(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("CategoryItem");
        entityBuilder.e(12, 7032126738263357714L);
        entityBuilder.f(12, 4055752469255688589L);

        d.b idProp = entityBuilder.g("id", 6);
        // Property ids 1 and 2 are not used here. Id 9 must stay paired with its uid.
        idProp.b(9, 4692589886614387731L);
        idProp.a();
        idProp.f = 1;

        d.b hashProp = entityBuilder.g("hash", 9);
        hashProp.b(10, 6794113429061286723L);
        hashProp.a();
        hashProp.f = 2080;
        hashProp.c(11, 382609619282151365L);

        entityBuilder.g("name", 9).b(4, 2671823841926320314L);

        entityBuilder.g("description", 9).b(5, 8252548340065729622L);

        d.b rateProp = entityBuilder.g("rate", 8);
        rateProp.b(6, 2996732248838217126L);
        rateProp.a();
        rateProp.f = 4;

        entityBuilder.g("unit", 9).b(7, 8975435240697524482L);

        d.b deletedProp = entityBuilder.g("deleted", 1);
        deletedProp.b(8, 7620039541922124912L);
        deletedProp.a();
        deletedProp.f = 4;

        d.b asDefaultProp = entityBuilder.g("asDefault", 1);
        asDefaultProp.b(12, 4055752469255688589L);
        asDefaultProp.a();
        asDefaultProp.f = 4;

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(3, 1997594909986336396L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        entityBuilder.c();
    }

    /**
     * RecurringInvoiceProfile is entity 20. Its last property is 40 (archived), and ids 6, 12, 14,
     * 15 and 16 are not used.
     */
    public static void buildEntityRecurringInvoiceProfile(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("RecurringInvoiceProfile");
        entityBuilder.e(20, 1797343090868483814L);
        entityBuilder.f(40, 7724269701313328445L);

        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 1090712696514321291L);
        idProp.a();
        idProp.f = 1;

        d.b hashProp = entityBuilder.g("hash", 9);
        hashProp.b(2, 6410109860030826038L);
        hashProp.a();
        hashProp.f = 2080;
        hashProp.c(17, 7941965110144379891L);

        entityBuilder.g("title", 9).b(3, 8633535880987272187L);

        entityBuilder.g("summary", 9).b(4, 1501105229812976838L);

        entityBuilder.g("status", 9).b(5, 2320543965194189172L);

        entityBuilder.g("referenceNumber", 9).b(7, 3206981433047892389L);

        entityBuilder.g("notes", 9).b(8, 1679965457592239949L);

        entityBuilder.g("currency", 9).b(9, 9156228155274094049L);

        entityBuilder.g("language", 9).b(10, 6540072060480924530L);

        d.b createdAtProp = entityBuilder.g("createdAt", 6);
        createdAtProp.b(11, 1845514943466639842L);
        createdAtProp.a();
        createdAtProp.f = 2;

        d.b archivedProp = entityBuilder.g("archived", 1);
        // archived holds the highest id, 40, even though it is declared in the middle.
        archivedProp.b(40, 7724269701313328445L);
        archivedProp.a();
        archivedProp.f = 4;

        d.b amountProp = entityBuilder.g("amount", 8);
        amountProp.b(13, 4464795480219193L);
        amountProp.a();
        amountProp.f = 4;

        entityBuilder.g("paymentOptions", 9).b(17, 3842120982627096889L);

        entityBuilder.g("connectionHash", 9).b(18, 2944591239738385281L);

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(19, 3215936456486358459L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        d.b subtotalProp = entityBuilder.g("subtotal", 8);
        subtotalProp.b(20, 5804074147850170681L);
        subtotalProp.a();
        subtotalProp.f = 4;

        d.b totalTaxProp = entityBuilder.g("totalTax", 8);
        totalTaxProp.b(21, 8052780104954534018L);
        totalTaxProp.a();
        totalTaxProp.f = 4;

        d.b totalDiscountProp = entityBuilder.g("totalDiscount", 8);
        totalDiscountProp.b(22, 2561228365578172514L);
        totalDiscountProp.a();
        totalDiscountProp.f = 4;

        d.b totalShippingProp = entityBuilder.g("totalShipping", 8);
        totalShippingProp.b(23, 5424945638063364150L);
        totalShippingProp.a();
        totalShippingProp.f = 4;

        entityBuilder.g("email", 9).b(24, 9215956516780524719L);

        entityBuilder.g("items", 9).b(25, 129394396948764889L);

        entityBuilder.g("pricingItems", 9).b(26, 4041006900838239943L);

        entityBuilder.g("recurringSendType", 9).b(27, 7687911720470909069L);

        entityBuilder.g("recurringProfileName", 9).b(28, 8605163319645086278L);

        entityBuilder.g("recurringStatementNumberPrefix", 9).b(29, 2798284133444456817L);

        d.b recurringStartDateProp = entityBuilder.g("recurringStartDate", 6);
        recurringStartDateProp.b(30, 2932589741130928404L);
        recurringStartDateProp.a();
        recurringStartDateProp.f = 2;

        d.b recurringFrequencyCountProp = entityBuilder.g("recurringFrequencyCount", 5);
        recurringFrequencyCountProp.b(31, 2749415213343904474L);
        recurringFrequencyCountProp.a();
        recurringFrequencyCountProp.f = 4;

        entityBuilder.g("recurringFrequencyType", 9).b(32, 8464279339654985421L);

        d.b recurringOccurrencesProp = entityBuilder.g("recurringOccurrences", 5);
        recurringOccurrencesProp.b(33, 1134516902208791431L);
        recurringOccurrencesProp.a();
        recurringOccurrencesProp.f = 4;

        d.b recurringDueAfterProp = entityBuilder.g("recurringDueAfter", 5);
        recurringDueAfterProp.b(34, 7489407791633755502L);
        recurringDueAfterProp.a();
        recurringDueAfterProp.f = 4;

        d.b sumDataRecurringOccurrencesProp = entityBuilder.g("sumDataRecurringOccurrences", 5);
        sumDataRecurringOccurrencesProp.b(35, 2475818692413021169L);
        sumDataRecurringOccurrencesProp.a();
        sumDataRecurringOccurrencesProp.f = 4;

        d.b allowPartialPaymentsProp = entityBuilder.g("allowPartialPayments", 1);
        allowPartialPaymentsProp.b(36, 8327983192499731343L);
        allowPartialPaymentsProp.a();
        // In both recurring profiles the four send/allow booleans carry flag 2 instead of the 4
        // used elsewhere.
        allowPartialPaymentsProp.f = 2;

        d.b sendReceiptsProp = entityBuilder.g("sendReceipts", 1);
        sendReceiptsProp.b(37, 3805358783405587005L);
        sendReceiptsProp.a();
        sendReceiptsProp.f = 2;

        d.b sendRemindersProp = entityBuilder.g("sendReminders", 1);
        sendRemindersProp.b(38, 4181650178876166364L);
        sendRemindersProp.a();
        sendRemindersProp.f = 2;

        d.b sendAttachPdfProp = entityBuilder.g("sendAttachPdf", 1);
        sendAttachPdfProp.b(39, 2544107509765430257L);
        sendAttachPdfProp.a();
        sendAttachPdfProp.f = 2;

        entityBuilder.c();
    }

    /**
     * CategoryTrip is entity 15, with last property 10 and hash index 12.
     */
    public static void buildEntityCategoryTrip(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("CategoryTrip");
        entityBuilder.e(15, 8515127096284866233L);
        entityBuilder.f(10, 3796298395468150556L);

        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 8188938361797561500L);
        idProp.a();
        idProp.f = 1;

        d.b hashProp = entityBuilder.g("hash", 9);
        hashProp.b(2, 5013521336917652994L);
        hashProp.a();
        hashProp.f = 2080;
        hashProp.c(12, 1661295003467203279L);

        entityBuilder.g("name", 9).b(3, 7555691448387771025L);

        entityBuilder.g("description", 9).b(4, 4757749205078801678L);

        d.b rateProp = entityBuilder.g("rate", 8);
        rateProp.b(5, 4459152726065950855L);
        rateProp.a();
        rateProp.f = 4;

        entityBuilder.g("unit", 9).b(6, 6794716482567036692L);

        d.b deletedProp = entityBuilder.g("deleted", 1);
        deletedProp.b(7, 5755267651700944174L);
        deletedProp.a();
        deletedProp.f = 4;

        d.b asDefaultProp = entityBuilder.g("asDefault", 1);
        asDefaultProp.b(10, 3796298395468150556L);
        asDefaultProp.a();
        asDefaultProp.f = 4;

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(8, 7805222951440796176L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        entityBuilder.c();
    }

    /**
     * CategoryTask is entity 16, with last property 10 and hash index 13.
     */
    public static void buildEntityCategoryTask(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("CategoryTask");
        entityBuilder.e(16, 48364528795936609L);
        entityBuilder.f(10, 2755660491126987596L);

        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 8241128707616391704L);
        idProp.a();
        idProp.f = 1;

        d.b hashProp = entityBuilder.g("hash", 9);
        hashProp.b(2, 1502869999488334532L);
        hashProp.a();
        hashProp.f = 2080;
        hashProp.c(13, 1248283253580475122L);

        entityBuilder.g("name", 9).b(3, 8925190920553755180L);

        entityBuilder.g("description", 9).b(4, 4586518309813276023L);

        d.b rateProp = entityBuilder.g("rate", 8);
        rateProp.b(5, 8656370623847174610L);
        rateProp.a();
        rateProp.f = 4;

        entityBuilder.g("unit", 9).b(6, 2889742675424814414L);

        d.b deletedProp = entityBuilder.g("deleted", 1);
        deletedProp.b(7, 4921618501211713389L);
        deletedProp.a();
        deletedProp.f = 4;

        d.b asDefaultProp = entityBuilder.g("asDefault", 1);
        asDefaultProp.b(10, 2755660491126987596L);
        asDefaultProp.a();
        asDefaultProp.f = 4;

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(8, 3773127579141516094L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        entityBuilder.c();
    }

    /**
     * Business is entity 2, with last property 27 (language) and hash index 2. Ids 8 and 21 are
     * not used.
     */
    public static void buildEntityBusiness(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("Business");
        entityBuilder.e(2, 6185667604519683766L);
        entityBuilder.f(27, 1145343725491083290L);

        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 2575740222272756034L);
        idProp.a();
        idProp.f = 1;

        d.b remoteIdProp = entityBuilder.g("remoteId", 6);
        remoteIdProp.b(2, 6579592081952990823L);
        remoteIdProp.a();
        remoteIdProp.f = 4;

        entityBuilder.g("name", 9).b(3, 1059692948563569803L);

        entityBuilder.g("identifier", 9).b(4, 5685713766909768965L);

        d.b isPersonalProp = entityBuilder.g("isPersonal", 1);
        isPersonalProp.b(5, 2608778994129115413L);
        isPersonalProp.a();
        isPersonalProp.f = 4;

        d.b createdAtProp = entityBuilder.g("createdAt", 6);
        createdAtProp.b(6, 5350943063514594522L);
        createdAtProp.a();
        createdAtProp.f = 2;

        d.b hashProp = entityBuilder.g("hash", 9);
        hashProp.b(7, 1415566909843157791L);
        hashProp.a();
        hashProp.f = 2080;
        hashProp.c(2, 1979210787886066785L);

        entityBuilder.g("companyName", 9).b(9, 2813904820336063019L);

        entityBuilder.g("firstName", 9).b(10, 1719745799404092229L);

        entityBuilder.g("lastName", 9).b(11, 2704611655230460466L);

        entityBuilder.g("email", 9).b(12, 2074591619299864329L);

        entityBuilder.g("currency", 9).b(26, 7342351851170912935L);

        entityBuilder.g("language", 9).b(27, 1145343725491083290L);

        entityBuilder.g("address1", 9).b(13, 8095380576969456505L);

        entityBuilder.g("address2", 9).b(14, 6746066003632228797L);

        entityBuilder.g("city", 9).b(15, 5308187890707097690L);

        entityBuilder.g("state", 9).b(24, 7354833832541999733L);

        entityBuilder.g("zipCode", 9).b(16, 2099301196858941902L);

        entityBuilder.g("countryCode", 9).b(17, 1588992045135350108L);

        entityBuilder.g("phoneNumber", 9).b(18, 550944793669778319L);

        entityBuilder.g("faxNumber", 9).b(19, 3649510109938705373L);

        entityBuilder.g("websiteUrl", 9).b(20, 9211462912838541674L);

        entityBuilder.g("taxId", 9).b(22, 8037907648233729576L);

        entityBuilder.g("notes", 9).b(23, 7221110208891987068L);

        entityBuilder.g("customFields", 9).b(25, 3220386543199639008L);

        entityBuilder.c();
    }

    /**
     * Settings is entity 25. Its last property is 97 (mollieApiKey), and its hash index is 19. Id
     * 16 is not used.
     */
    public static void buildEntitySettings(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("Settings");
        entityBuilder.e(25, 8934729037258339908L);
        entityBuilder.f(97, 7723961390689023432L);

        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 6839754330045154966L);
        idProp.a();
        idProp.f = 1;

        d.b hashProp = entityBuilder.g("hash", 9);
        hashProp.b(2, 6930914692483191627L);
        hashProp.a();
        hashProp.f = 2080;
        hashProp.c(19, 7980177550671027257L);

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(3, 4257396086094191554L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        entityBuilder.g("defaultCurrency", 9).b(4, 5647613239063430216L);

        entityBuilder.g("defaultLanguage", 9).b(5, 2727060058308756191L);

        entityBuilder.g("numberFormat", 9).b(6, 6802930403928365790L);

        entityBuilder.g("decimalPlaces", 9).b(7, 8368059470455505607L);

        entityBuilder.g("dateFormat", 9).b(8, 3265849008808656914L);

        entityBuilder.g("timeFormat", 9).b(9, 1870485878787575291L);

        entityBuilder.g("currencyFormat", 9).b(10, 4703573791942087839L);

        entityBuilder.g("currencyPosition", 9).b(11, 6110001358089855336L);

        entityBuilder.g("mileageUnit", 9).b(12, 3930942522287482237L);

        entityBuilder.g("fiscalYearStart", 9).b(13, 8280714520634447214L);

        entityBuilder.g("receiptNumberPrefix", 9).b(14, 3213761901302346169L);

        entityBuilder.g("customDomain", 9).b(15, 2099457780774192791L);

        d.b showBrandingProp = entityBuilder.g("showBranding", 1);
        // showBranding uses id 39 while its neighbours use ids in the teens. Ids are fixed per
        // property, not by position.
        showBrandingProp.b(39, 4983664959953492379L);
        showBrandingProp.a();
        showBrandingProp.f = 4;

        d.b enablePublicAccountStatementProp = entityBuilder.g("enablePublicAccountStatement", 1);
        enablePublicAccountStatementProp.b(17, 7873363167668302040L);
        enablePublicAccountStatementProp.a();
        enablePublicAccountStatementProp.f = 4;

        entityBuilder.g("defaultInvoiceDue", 9).b(18, 4665340348208665835L);

        d.b invoiceAlwaysAttachPdfProp = entityBuilder.g("invoiceAlwaysAttachPdf", 1);
        invoiceAlwaysAttachPdfProp.b(19, 3039991293211885222L);
        invoiceAlwaysAttachPdfProp.a();
        invoiceAlwaysAttachPdfProp.f = 4;

        d.b invoiceAlwaysSendPaymentRemindersProp = entityBuilder.g("invoiceAlwaysSendPaymentReminders", 1);
        invoiceAlwaysSendPaymentRemindersProp.b(20, 4007835745600494419L);
        invoiceAlwaysSendPaymentRemindersProp.a();
        invoiceAlwaysSendPaymentRemindersProp.f = 4;

        d.b invoiceAlwaysBccProp = entityBuilder.g("invoiceAlwaysBcc", 1);
        invoiceAlwaysBccProp.b(21, 2481888381055832198L);
        invoiceAlwaysBccProp.a();
        invoiceAlwaysBccProp.f = 4;

        d.b invoiceAlwaysSendAlertsProp = entityBuilder.g("invoiceAlwaysSendAlerts", 1);
        invoiceAlwaysSendAlertsProp.b(22, 2359082353263145547L);
        invoiceAlwaysSendAlertsProp.a();
        invoiceAlwaysSendAlertsProp.f = 4;

        d.b invoiceAlwaysSendPaymentReceiptsProp = entityBuilder.g("invoiceAlwaysSendPaymentReceipts", 1);
        invoiceAlwaysSendPaymentReceiptsProp.b(23, 2931078129491164546L);
        invoiceAlwaysSendPaymentReceiptsProp.a();
        invoiceAlwaysSendPaymentReceiptsProp.f = 4;

        d.b invoiceAlwaysAllowPartialPaymentsProp = entityBuilder.g("invoiceAlwaysAllowPartialPayments", 1);
        invoiceAlwaysAllowPartialPaymentsProp.b(24, 7401329556156472952L);
        invoiceAlwaysAllowPartialPaymentsProp.a();
        invoiceAlwaysAllowPartialPaymentsProp.f = 4;

        entityBuilder.g("defaultBillDue", 9).b(25, 7540733190907901901L);

        entityBuilder.g("defaultEstimateValid", 9).b(26, 1111904464757244849L);

        d.b estimateAlwaysAttachPdfProp = entityBuilder.g("estimateAlwaysAttachPdf", 1);
        estimateAlwaysAttachPdfProp.b(27, 1402263871005491819L);
        estimateAlwaysAttachPdfProp.a();
        estimateAlwaysAttachPdfProp.f = 4;

        d.b estimateAlwaysSendExpirationRemindersProp = entityBuilder.g("estimateAlwaysSendExpirationReminders", 1);
        estimateAlwaysSendExpirationRemindersProp.b(28, 5108785598074092704L);
        estimateAlwaysSendExpirationRemindersProp.a();
        estimateAlwaysSendExpirationRemindersProp.f = 4;

        d.b estimateAlwaysBccProp = entityBuilder.g("estimateAlwaysBcc", 1);
        estimateAlwaysBccProp.b(29, 8065503830969679816L);
        estimateAlwaysBccProp.a();
        estimateAlwaysBccProp.f = 4;

        d.b estimateAlwaysSendAlertsProp = entityBuilder.g("estimateAlwaysSendAlerts", 1);
        estimateAlwaysSendAlertsProp.b(30, 3476710525914226456L);
        estimateAlwaysSendAlertsProp.a();
        estimateAlwaysSendAlertsProp.f = 4;

        d.b statementShowCountryProp = entityBuilder.g("statementShowCountry", 1);
        statementShowCountryProp.b(31, 5549882545071677251L);
        statementShowCountryProp.a();
        statementShowCountryProp.f = 4;

        entityBuilder.g("statementListDefaultTabInvoices", 9).b(32, 3120183019153929520L);

        entityBuilder.g("statementListDefaultTabBills", 9).b(33, 6502429876561837838L);

        entityBuilder.g("statementListDefaultTabEstimates", 9).b(34, 4564194703935743347L);

        entityBuilder.g("addressFormat", 9).b(35, 5488221528510990668L);

        entityBuilder.g("customIcon", 9).b(36, 6732515010804002364L);

        entityBuilder.g("customLogo", 9).b(37, 3241406382728395539L);

        entityBuilder.g("customStatementLogo", 9).b(38, 2357524000397309792L);

        // The three default-note strings take ids 77 to 79, after the email fields, even though
        // they are declared here.
        entityBuilder.g("invoiceDefaultNote", 9).b(77, 2392149672820343482L);

        entityBuilder.g("billDefaultNote", 9).b(78, 6485890196848363603L);

        entityBuilder.g("estimateDefaultNote", 9).b(79, 2301427865745132317L);

        entityBuilder.g("statementFooter", 9).b(40, 5140539773418643353L);

        entityBuilder.g("checkPaymentNote", 9).b(41, 5654745420718566907L);

        entityBuilder.g("bankTransferNote", 9).b(42, 6865073457867522961L);

        entityBuilder.g("emailSendInvoiceSubject", 9).b(43, 613193758715675652L);

        entityBuilder.g("emailSendInvoiceContent", 9).b(44, 7566917082180379112L);

        entityBuilder.g("emailSendEstimateSubject", 9).b(45, 5324610367726783162L);

        entityBuilder.g("emailSendEstimateContent", 9).b(46, 6246489798600179414L);

        entityBuilder.g("emailSendAccountStatementSubject", 9).b(47, 1998805163148952346L);

        entityBuilder.g("emailSendAccountStatementContent", 9).b(48, 4952683957333139660L);

        entityBuilder.g("emailInvoicePaymentReminderSubject", 9).b(49, 8038936904576071465L);

        entityBuilder.g("emailInvoicePaymentReminderContent", 9).b(50, 5331015413350346254L);

        entityBuilder.g("emailPaymentReceiptSubject", 9).b(51, 4978392762523279441L);

        entityBuilder.g("emailPaymentReceiptContent", 9).b(52, 1244918145118884629L);

        d.b autoInvoiceReminder1EnabledProp = entityBuilder.g("emailAutoInvoicePaymentReminder1Enabled", 1);
        autoInvoiceReminder1EnabledProp.b(53, 6167964321825709937L);
        autoInvoiceReminder1EnabledProp.a();
        autoInvoiceReminder1EnabledProp.f = 4;

        d.b autoInvoiceReminder1TimingDaysProp = entityBuilder.g("emailAutoInvoicePaymentReminder1TimingDays", 5);
        autoInvoiceReminder1TimingDaysProp.b(54, 1369131172143442799L);
        autoInvoiceReminder1TimingDaysProp.a();
        autoInvoiceReminder1TimingDaysProp.f = 4;

        entityBuilder.g("emailAutoInvoicePaymentReminder1Subject", 9).b(55, 9029039577255789347L);

        entityBuilder.g("emailAutoInvoicePaymentReminder1Content", 9).b(56, 8833394655750374444L);

        d.b autoInvoiceReminder2EnabledProp = entityBuilder.g("emailAutoInvoicePaymentReminder2Enabled", 1);
        autoInvoiceReminder2EnabledProp.b(57, 6358085892682821964L);
        autoInvoiceReminder2EnabledProp.a();
        autoInvoiceReminder2EnabledProp.f = 4;

        d.b autoInvoiceReminder2TimingDaysProp = entityBuilder.g("emailAutoInvoicePaymentReminder2TimingDays", 5);
        autoInvoiceReminder2TimingDaysProp.b(58, 6402447847075134342L);
        autoInvoiceReminder2TimingDaysProp.a();
        autoInvoiceReminder2TimingDaysProp.f = 4;

        entityBuilder.g("emailAutoInvoicePaymentReminder2Subject", 9).b(59, 7316992679318279647L);

        entityBuilder.g("emailAutoInvoicePaymentReminder2Content", 9).b(60, 3433543120203031642L);

        d.b autoEstimateReminder1EnabledProp = entityBuilder.g("emailAutoEstimateExpirationReminder1Enabled", 1);
        autoEstimateReminder1EnabledProp.b(61, 5442084811465484296L);
        autoEstimateReminder1EnabledProp.a();
        autoEstimateReminder1EnabledProp.f = 4;

        d.b autoEstimateReminder1TimingDaysProp = entityBuilder.g("emailAutoEstimateExpirationReminder1TimingDays", 5);
        autoEstimateReminder1TimingDaysProp.b(62, 7701880180773694516L);
        autoEstimateReminder1TimingDaysProp.a();
        autoEstimateReminder1TimingDaysProp.f = 4;

        entityBuilder.g("emailAutoEstimateExpirationReminder1Subject", 9).b(63, 4766899716331745403L);

        entityBuilder.g("emailAutoEstimateExpirationReminder1Content", 9).b(64, 4679843063363892666L);

        d.b autoEstimateReminder2EnabledProp = entityBuilder.g("emailAutoEstimateExpirationReminder2Enabled", 1);
        autoEstimateReminder2EnabledProp.b(65, 6204346868394659668L);
        autoEstimateReminder2EnabledProp.a();
        autoEstimateReminder2EnabledProp.f = 4;

        d.b autoEstimateReminder2TimingDaysProp = entityBuilder.g("emailAutoEstimateExpirationReminder2TimingDays", 5);
        autoEstimateReminder2TimingDaysProp.b(66, 6160259426497856455L);
        autoEstimateReminder2TimingDaysProp.a();
        autoEstimateReminder2TimingDaysProp.f = 4;

        entityBuilder.g("emailAutoEstimateExpirationReminder2Subject", 9).b(67, 4879878658554063508L);

        entityBuilder.g("emailAutoEstimateExpirationReminder2Content", 9).b(68, 4843071344040371402L);

        entityBuilder.g("emailAdminStatementCreationNotifySubject", 9).b(69, 7064840235152658502L);

        entityBuilder.g("emailAdminStatementCreationNotifyContent", 9).b(70, 5794345965051442229L);

        entityBuilder.g("emailAdminPaymentCreationNotifySubject", 9).b(71, 2332947043648741125L);

        entityBuilder.g("emailAdminPaymentCreationNotifyContent", 9).b(72, 8437497372157615204L);

        entityBuilder.g("emailAdminEstimateAcceptedNotifySubject", 9).b(73, 8992206356764971347L);

        entityBuilder.g("emailAdminEstimateAcceptedNotifyContent", 9).b(74, 591610338246464825L);

        entityBuilder.g("emailAdminStatementViewedNotifySubject", 9).b(75, 7159835728626457628L);

        entityBuilder.g("emailAdminStatementViewedNotifyContent", 9).b(76, 2324554261402190796L);

        d.b paypalEnabledDefaultProp = entityBuilder.g("paypalEnabledDefault", 1);
        paypalEnabledDefaultProp.b(80, 3286830476995673429L);
        paypalEnabledDefaultProp.a();
        paypalEnabledDefaultProp.f = 4;

        entityBuilder.g("paypalPaypalId", 9).b(81, 7621914129446463232L);

        d.b stripeEnabledDefaultProp = entityBuilder.g("stripeEnabledDefault", 1);
        stripeEnabledDefaultProp.b(82, 5199097030559266425L);
        stripeEnabledDefaultProp.a();
        stripeEnabledDefaultProp.f = 4;

        entityBuilder.g("stripePublishableKey", 9).b(83, 4352700356110058882L);

        entityBuilder.g("stripeSecretKey", 9).b(84, 3986666223898595819L);

        d.b authorizenetEnabledDefaultProp = entityBuilder.g("authorizenetEnabledDefault", 1);
        authorizenetEnabledDefaultProp.b(85, 558442166411703213L);
        authorizenetEnabledDefaultProp.a();
        authorizenetEnabledDefaultProp.f = 4;

        entityBuilder.g("authorizenetLoginId", 9).b(86, 8325485372652908786L);

        entityBuilder.g("authorizenetTransactionKey", 9).b(87, 851423861130833979L);

        d.b paylaneEnabledDefaultProp = entityBuilder.g("paylaneEnabledDefault", 1);
        paylaneEnabledDefaultProp.b(88, 3696141382571703075L);
        paylaneEnabledDefaultProp.a();
        paylaneEnabledDefaultProp.f = 4;

        entityBuilder.g("paylaneApiLogin", 9).b(89, 1798061075959756713L);

        entityBuilder.g("paylaneApiPassword", 9).b(90, 5044272973320667939L);

        d.b wepayEnabledDefaultProp = entityBuilder.g("wepayEnabledDefault", 1);
        wepayEnabledDefaultProp.b(91, 2609108605407333027L);
        wepayEnabledDefaultProp.a();
        wepayEnabledDefaultProp.f = 4;

        entityBuilder.g("wepayAccountId", 9).b(92, 190897588328425938L);

        entityBuilder.g("wepayClientId", 9).b(93, 3655200806393355527L);

        entityBuilder.g("wepayClientSecret", 9).b(94, 581129830694326691L);

        entityBuilder.g("wepayAccessToken", 9).b(95, 5299825019436761564L);

        d.b mollieEnabledDefaultProp = entityBuilder.g("mollieEnabledDefault", 1);
        mollieEnabledDefaultProp.b(96, 3385590379571238858L);
        mollieEnabledDefaultProp.a();
        mollieEnabledDefaultProp.f = 4;

        entityBuilder.g("mollieApiKey", 9).b(97, 7723961390689023432L);

        entityBuilder.c();
    }

    /**
     * CategoryDiscount is entity 19. f(...) names id 11, which is rateValue. Its hash index is 16.
     */
    public static void buildEntityCategoryDiscount(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("CategoryDiscount");
        entityBuilder.e(19, 585607155422722372L);
        entityBuilder.f(11, 5241755986196366186L);
        entityBuilder.d(1);

        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 7358926993790505933L);
        idProp.a();
        idProp.f = 1;

        d.b hashProp = entityBuilder.g("hash", 9);
        hashProp.b(2, 7617343595088579617L);
        hashProp.a();
        hashProp.f = 2080;
        hashProp.c(16, 5227233208671293801L);

        entityBuilder.g("name", 9).b(3, 4856230119392922818L);

        entityBuilder.g("description", 9).b(4, 5210799624373683387L);

        d.b rateProp = entityBuilder.g("rate", 8);
        rateProp.b(5, 459776033633333186L);
        rateProp.a();
        rateProp.f = 4;

        entityBuilder.g("unit", 9).b(6, 4329173459502851962L);

        d.b deletedProp = entityBuilder.g("deleted", 1);
        deletedProp.b(7, 7760910327089769333L);
        deletedProp.a();
        deletedProp.f = 4;

        d.b asDefaultProp = entityBuilder.g("asDefault", 1);
        // asDefault is id 10 with its own uid, unlike CategoryTax, where asDefault shares the last
        // property's uid.
        asDefaultProp.b(10, 5463741453253521277L);
        asDefaultProp.a();
        asDefaultProp.f = 4;

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(8, 6074382997400401627L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        entityBuilder.g("rateValue", 9).b(11, 5241755986196366186L);

        entityBuilder.c();
    }

    /**
     * Bill is entity 4, with last property 34 and hash index 4. Its field ids match Invoice and
     * Estimate.
     */
    public static void buildEntityBill(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("Bill");
        entityBuilder.e(4, 6108494275442861339L);
        entityBuilder.f(34, 5763346898058659377L);

        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 2445076427203142118L);
        idProp.a();
        idProp.f = 1;

        d.b hashProp = entityBuilder.g("hash", 9);
        hashProp.b(2, 6570896733079030297L);
        hashProp.a();
        hashProp.f = 2080;
        hashProp.c(4, 6355939851450664785L);

        entityBuilder.g("recurringProfileHash", 9).b(34, 5763346898058659377L);

        entityBuilder.g("title", 9).b(3, 5204680392827656098L);

        entityBuilder.g("summary", 9).b(16, 6517036634290694673L);

        entityBuilder.g("status", 9).b(4, 3123087312916000114L);

        entityBuilder.g("number", 9).b(5, 9214332062864973033L);

        entityBuilder.g("referenceNumber", 9).b(24, 4442906795479997710L);

        entityBuilder.g("notes", 9).b(15, 4476357967019720231L);

        entityBuilder.g("currency", 9).b(6, 2053609933653895669L);

        entityBuilder.g("language", 9).b(17, 5210096062040984478L);

        d.b dateProp = entityBuilder.g("date", 6);
        dateProp.b(7, 967617016734742388L);
        dateProp.a();
        dateProp.f = 2;

        d.b dueDateProp = entityBuilder.g("dueDate", 6);
        dueDateProp.b(8, 4241757480451848784L);
        dueDateProp.a();
        dueDateProp.f = 2;

        d.b createdAtProp = entityBuilder.g("createdAt", 6);
        createdAtProp.b(9, 5763065195320252560L);
        createdAtProp.a();
        createdAtProp.f = 2;

        d.b archivedProp = entityBuilder.g("archived", 1);
        archivedProp.b(10, 8600810068606606051L);
        archivedProp.a();
        archivedProp.f = 4;

        d.b sentProp = entityBuilder.g("sent", 1);
        sentProp.b(26, 5196234767885144947L);
        sentProp.a();
        sentProp.f = 4;

        d.b amountProp = entityBuilder.g("amount", 8);
        amountProp.b(11, 4414744547604002379L);
        amountProp.a();
        amountProp.f = 4;

        d.b dueAmountProp = entityBuilder.g("dueAmount", 8);
        dueAmountProp.b(12, 2629555094484556118L);
        dueAmountProp.a();
        dueAmountProp.f = 4;

        d.b sumDataPaymentsCompletedProp = entityBuilder.g("sumDataPaymentsCompleted", 8);
        sumDataPaymentsCompletedProp.b(27, 5933434695171533009L);
        sumDataPaymentsCompletedProp.a();
        sumDataPaymentsCompletedProp.f = 4;

        d.b sumDataPaymentsPendingProp = entityBuilder.g("sumDataPaymentsPending", 8);
        sumDataPaymentsPendingProp.b(28, 4409345820904592409L);
        sumDataPaymentsPendingProp.a();
        sumDataPaymentsPendingProp.f = 4;

        entityBuilder.g("paymentOptions", 9).b(29, 8571632093837206807L);

        entityBuilder.g("connectionHash", 9).b(13, 957359270520445308L);

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(14, 372813370144461388L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        d.b subtotalProp = entityBuilder.g("subtotal", 8);
        subtotalProp.b(18, 2231793134322726278L);
        subtotalProp.a();
        subtotalProp.f = 4;

        d.b totalTaxProp = entityBuilder.g("totalTax", 8);
        totalTaxProp.b(19, 2802963404432763885L);
        totalTaxProp.a();
        totalTaxProp.f = 4;

        d.b totalDiscountProp = entityBuilder.g("totalDiscount", 8);
        totalDiscountProp.b(20, 4018334973142557454L);
        totalDiscountProp.a();
        totalDiscountProp.f = 4;

        d.b totalShippingProp = entityBuilder.g("totalShipping", 8);
        totalShippingProp.b(21, 5215375163872640093L);
        totalShippingProp.a();
        totalShippingProp.f = 4;

        entityBuilder.g("email", 9).b(25, 300852931475185996L);

        entityBuilder.g("items", 9).b(22, 6970255036988838238L);

        entityBuilder.g("pricingItems", 9).b(23, 5397347972740906833L);

        d.b allowPartialPaymentsProp = entityBuilder.g("allowPartialPayments", 1);
        allowPartialPaymentsProp.b(30, 8514136664227326889L);
        allowPartialPaymentsProp.a();
        allowPartialPaymentsProp.f = 4;

        d.b sendReceiptsProp = entityBuilder.g("sendReceipts", 1);
        sendReceiptsProp.b(31, 4936140960715028913L);
        sendReceiptsProp.a();
        sendReceiptsProp.f = 4;

        d.b sendRemindersProp = entityBuilder.g("sendReminders", 1);
        sendRemindersProp.b(32, 2036093109465248668L);
        sendRemindersProp.a();
        sendRemindersProp.f = 4;

        d.b sendAttachPdfProp = entityBuilder.g("sendAttachPdf", 1);
        sendAttachPdfProp.b(33, 8750387131697862245L);
        sendAttachPdfProp.a();
        sendAttachPdfProp.f = 4;

        entityBuilder.c();
    }

    /**
     * Subscription is entity 28, with last property 9 (available).
     */
    public static void buildEntitySubscription(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("Subscription");
        entityBuilder.e(28, 8666661923530632126L);
        entityBuilder.f(9, 7618254500893454559L);

        // Here the id property is named localId, so the id flag sits on it rather than on a
        // property named id.
        d.b localIdProp = entityBuilder.g("localId", 6);
        localIdProp.b(1, 3902709652931888494L);
        localIdProp.a();
        localIdProp.f = 1;

        d.b subscriptionIdProp = entityBuilder.g("subscriptionId", 6);
        subscriptionIdProp.b(2, 6720418477291990795L);
        subscriptionIdProp.a();
        // subscriptionId is the indexed remote key, with index 23.
        subscriptionIdProp.f = 44;
        subscriptionIdProp.c(23, 7233263209331807406L);

        entityBuilder.g("planName", 9).b(3, 2950380148676138189L);

        d.b monthlyPriceProp = entityBuilder.g("monthlyPrice", 8);
        monthlyPriceProp.b(4, 3712648577223170310L);
        monthlyPriceProp.a();
        monthlyPriceProp.f = 4;

        d.b yearlyPriceProp = entityBuilder.g("yearlyPrice", 8);
        yearlyPriceProp.b(5, 3805164388018966944L);
        yearlyPriceProp.a();
        yearlyPriceProp.f = 4;

        d.b freeProp = entityBuilder.g("free", 1);
        freeProp.b(6, 1791834185890070542L);
        freeProp.a();
        freeProp.f = 4;

        entityBuilder.g("features", 9).b(7, 6597059730436962462L);

        entityBuilder.g("identifier", 9).b(8, 1184239537433569085L);

        d.b availableProp = entityBuilder.g("available", 1);
        availableProp.b(9, 7618254500893454559L);
        availableProp.a();
        availableProp.f = 4;

        entityBuilder.c();
    }

    /**
     * RecurringBillProfile is entity 21, with last property 40 (archived) and hash index 18. Its
     * ids match RecurringInvoiceProfile, but the uids differ.
     */
    public static void buildEntityRecurringBillProfile(d modelBuilder) {
        d.a entityBuilder = modelBuilder.new a("RecurringBillProfile");
        entityBuilder.e(21, 7509272483318035272L);
        entityBuilder.f(40, 6907752524328428284L);

        d.b idProp = entityBuilder.g("id", 6);
        idProp.b(1, 699865297610255054L);
        idProp.a();
        idProp.f = 1;

        d.b hashProp = entityBuilder.g("hash", 9);
        hashProp.b(2, 2680031328635341145L);
        hashProp.a();
        hashProp.f = 2080;
        hashProp.c(18, 136646968126935773L);

        entityBuilder.g("title", 9).b(3, 8228916388306274209L);

        entityBuilder.g("summary", 9).b(4, 3496975870957179733L);

        entityBuilder.g("status", 9).b(5, 624056547028188261L);

        entityBuilder.g("referenceNumber", 9).b(7, 7888436998093711628L);

        entityBuilder.g("notes", 9).b(8, 2800338526126430477L);

        entityBuilder.g("currency", 9).b(9, 5832618752950971192L);

        entityBuilder.g("language", 9).b(10, 3931939752999937919L);

        d.b createdAtProp = entityBuilder.g("createdAt", 6);
        createdAtProp.b(11, 8997182773259206014L);
        createdAtProp.a();
        createdAtProp.f = 2;

        d.b archivedProp = entityBuilder.g("archived", 1);
        archivedProp.b(40, 6907752524328428284L);
        archivedProp.a();
        archivedProp.f = 4;

        d.b amountProp = entityBuilder.g("amount", 8);
        amountProp.b(13, 2180200594170583739L);
        amountProp.a();
        amountProp.f = 4;

        entityBuilder.g("paymentOptions", 9).b(17, 395187642293523594L);

        entityBuilder.g("connectionHash", 9).b(18, 2296453406740370611L);

        d.b remoteBusinessIdProp = entityBuilder.g("remoteBusinessId", 6);
        remoteBusinessIdProp.b(19, 6603568093846397318L);
        remoteBusinessIdProp.a();
        remoteBusinessIdProp.f = 4;

        d.b subtotalProp = entityBuilder.g("subtotal", 8);
        subtotalProp.b(20, 3757137604550569056L);
        subtotalProp.a();
        subtotalProp.f = 4;

        d.b totalTaxProp = entityBuilder.g("totalTax", 8);
        totalTaxProp.b(21, 5203285465682277763L);
        totalTaxProp.a();
        totalTaxProp.f = 4;

        d.b totalDiscountProp = entityBuilder.g("totalDiscount", 8);
        totalDiscountProp.b(22, 5554249284686149230L);
        totalDiscountProp.a();
        totalDiscountProp.f = 4;

        d.b totalShippingProp = entityBuilder.g("totalShipping", 8);
        totalShippingProp.b(23, 1104187718817994340L);
        totalShippingProp.a();
        totalShippingProp.f = 4;

        entityBuilder.g("email", 9).b(24, 4447949398812860584L);

        entityBuilder.g("items", 9).b(25, 8080584238750394649L);

        entityBuilder.g("pricingItems", 9).b(26, 6809267327979923577L);

        entityBuilder.g("recurringSendType", 9).b(27, 1555046109678099878L);

        entityBuilder.g("recurringProfileName", 9).b(28, 2815716362713809645L);

        entityBuilder.g("recurringStatementNumberPrefix", 9).b(29, 8314367246379888458L);

        d.b recurringStartDateProp = entityBuilder.g("recurringStartDate", 6);
        recurringStartDateProp.b(30, 8253721387028233405L);
        recurringStartDateProp.a();
        recurringStartDateProp.f = 2;

        d.b recurringFrequencyCountProp = entityBuilder.g("recurringFrequencyCount", 5);
        recurringFrequencyCountProp.b(31, 814679994478039564L);
        recurringFrequencyCountProp.a();
        recurringFrequencyCountProp.f = 4;

        entityBuilder.g("recurringFrequencyType", 9).b(32, 7559622339336323025L);

        d.b recurringOccurrencesProp = entityBuilder.g("recurringOccurrences", 5);
        recurringOccurrencesProp.b(33, 5320190375058690813L);
        recurringOccurrencesProp.a();
        recurringOccurrencesProp.f = 4;

        d.b recurringDueAfterProp = entityBuilder.g("recurringDueAfter", 5);
        recurringDueAfterProp.b(34, 4366744441665767782L);
        recurringDueAfterProp.a();
        recurringDueAfterProp.f = 4;

        d.b sumDataRecurringOccurrencesProp = entityBuilder.g("sumDataRecurringOccurrences", 5);
        sumDataRecurringOccurrencesProp.b(35, 3735382885357357462L);
        sumDataRecurringOccurrencesProp.a();
        sumDataRecurringOccurrencesProp.f = 4;

        d.b allowPartialPaymentsProp = entityBuilder.g("allowPartialPayments", 1);
        allowPartialPaymentsProp.b(36, 4971126963618532158L);
        allowPartialPaymentsProp.a();
        allowPartialPaymentsProp.f = 2;

        d.b sendReceiptsProp = entityBuilder.g("sendReceipts", 1);
        sendReceiptsProp.b(37, 3995592997112767720L);
        sendReceiptsProp.a();
        sendReceiptsProp.f = 2;

        d.b sendRemindersProp = entityBuilder.g("sendReminders", 1);
        sendRemindersProp.b(38, 6629987331168425256L);
        sendRemindersProp.a();
        sendRemindersProp.f = 2;

        d.b sendAttachPdfProp = entityBuilder.g("sendAttachPdf", 1);
        sendAttachPdfProp.b(39, 367103940210390154L);
        sendAttachPdfProp.a();
        sendAttachPdfProp.f = 2;

        entityBuilder.c();
    }
}
