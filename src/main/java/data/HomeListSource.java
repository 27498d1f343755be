/*
 * ObservableOnSubscribe that builds the home list in AIDesEnum declaration order from each
 * constant's name, desc and res, then emits it once and completes. One shared instance serves
 * every subscription, but each subscribe builds a new list, so subscribers never share one.
 */
package data;

import com.torneza.hziq.bean.HomeQuestion;
import com.torneza.hziq.util.AIDesEnum;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the home list: one entry per test in AIDesEnum, leaving out UN_KNOW.
 */
public final class HomeListSource implements ObservableOnSubscribe<List<HomeQuestion>> {
    public static final HomeListSource INSTANCE = new HomeListSource();

    @Override
    public void subscribe(ObservableEmitter<List<HomeQuestion>> emitter) {
        List<HomeQuestion> list = new ArrayList<>();
        for (AIDesEnum desEnum : AIDesEnum.values()) {
            if (desEnum != AIDesEnum.UN_KNOW) {
                list.add(new HomeQuestion().setName(desEnum.getName()).setDes(desEnum.getDesc())
                        .setRes(desEnum.getRes()).setDesEnum(desEnum));
            }
        }
        emitter.onNext(list);
        emitter.onComplete();
    }
}
