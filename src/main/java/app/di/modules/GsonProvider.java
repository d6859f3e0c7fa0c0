/*
 * Builds the Gson that turns objects into JSON and back, with custom adapters for threeten
 * ZonedDateTime and LocalDate and for several request and settings types, and with null fields
 * written out instead of dropped. Each get() makes a new Gson, while the factory itself is shared
 * through SingletonHolder.
 */
package app.di.modules;

import com.galrodex.invoicely.android.data.model.DecimalFormat;
import com.galrodex.invoicely.android.data.model.DefaultDueSetting;
import com.galrodex.invoicely.android.data.model.FinancialYearStart;
import com.galrodex.invoicely.android.data.model.TimeFormat;
import com.galrodex.invoicely.android.data.remote.DecimalFormatSerializer;
import com.galrodex.invoicely.android.data.remote.DefaultDueSettingSerializer;
import com.galrodex.invoicely.android.data.remote.FinancialYearStartSerializer;
import com.galrodex.invoicely.android.data.remote.LocalDateTypeAdapter;
import com.galrodex.invoicely.android.data.remote.StatementRequestBody;
import com.galrodex.invoicely.android.data.remote.StatementRequestBodyTypeAdapter;
import com.galrodex.invoicely.android.data.remote.TemplateEmailRequestBody;
import com.galrodex.invoicely.android.data.remote.TemplateEmailRequestBodyTypeAdapter;
import com.galrodex.invoicely.android.data.remote.TimeFormatSerializer;
import com.galrodex.invoicely.android.data.remote.ZonedDateTimeTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public final class GsonProvider implements Provider {
  public static final class SingletonHolder {
    public static final GsonProvider INSTANCE = new GsonProvider();
  }

  @Override
  public Object get() {
    // registerTypeAdapter binds each adapter to that exact class, so subclasses of these types do
    // not pick it up. nullSafe() wraps only the LocalDate adapter, so a JSON null reads as a null
    // LocalDate and a null LocalDate writes as JSON null without the adapter being called; the
    // other adapters are registered without that wrapper. serializeNulls() makes a field holding
    // null appear as "field": null in the output rather than being left out.
    Gson container = new GsonBuilder()
                    .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter())
                    .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter().nullSafe())
                    .registerTypeAdapter(StatementRequestBody.class,
                            new StatementRequestBodyTypeAdapter())
                    .registerTypeAdapter(DecimalFormat.class, new DecimalFormatSerializer())
                    .registerTypeAdapter(TimeFormat.class, new TimeFormatSerializer())
                    .registerTypeAdapter(FinancialYearStart.class,
                            new FinancialYearStartSerializer())
                    .registerTypeAdapter(DefaultDueSetting.class, new DefaultDueSettingSerializer())
                    .registerTypeAdapter(TemplateEmailRequestBody.class,
                            new TemplateEmailRequestBodyTypeAdapter())
                    .serializeNulls()
                    .create();
    // Mirrors a Kotlin not-null check on the builder chain's result; the quoted text is only the
    // message used if the check fails.
    Intrinsics.checkExpressionValueIsNotNull(container, "GsonBuilder()\n          \u2026s()\n            .create()");
    // Dagger's guard for a non-nullable binding: a null result throws a NullPointerException
    // carrying this message.
    Preconditions.checkNotNull(container, "Cannot return null from a non-@Nullable @Provides method");
    return container;
  }
}
