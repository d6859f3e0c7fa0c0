package app.di.provider.statement.file

class ChipModeObserver<T>(
    val holder: e.d.a.a.d<*>
) : l0.o.q<T> {

    /**
     * The value is ignored; any emission just rebinds the row.
     */
    override fun d(value: T) {
        holder.u.m()
    }
}
