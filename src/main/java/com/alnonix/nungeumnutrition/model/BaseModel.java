package com.alnonix.nungeumnutrition.model;

import java.io.Serializable;

/**
 * RecyclerView에 사용되는 아답터 클래스에서 데이터의 종류에 상관없이 뿌려주기 위해서
 * BaseModel 을 설정
 */

public interface BaseModel extends Serializable {
}
