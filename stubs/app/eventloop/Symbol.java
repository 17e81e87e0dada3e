// Stand-in under an invented name for kotlinx.coroutines.internal.Symbol (a named sentinel); it
// hands on to a real Symbol.
package app.eventloop;

public final class Symbol {
    public final kotlinx.coroutines.internal.Symbol symbol;

    public Symbol(String name) {
        this.symbol = new kotlinx.coroutines.internal.Symbol(name);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
