package A2;

import com.jalrizo.watermark_video_editor.viewmodels.EditorViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** The editor's lazy view model: the same lazy as app.crashreport.EditorActivityBinding, typed. */
public final class H_2 extends app.crashreport.EditorActivityBinding {
    public H_2(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer,
            Function0 extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public EditorViewModel getValue() {
        return (EditorViewModel) super.getValue();
    }

    public EditorViewModel l() {
        return getValue();
    }
}
